/*
 * Supplies a new ClockImpl on every get() call from one shared, stateless factory instance reached
 * through instance().
 */
package app.clock;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<ClockImpl> {
    private static final RepositoryFactory INSTANCE = new RepositoryFactory();

    public static RepositoryFactory instance() {
        return INSTANCE;
    }

    @Override // javax.inject.Provider
    public ClockImpl get() {
        return new ClockImpl();
    }
}
