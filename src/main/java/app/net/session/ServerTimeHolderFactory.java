/*
 * Supplies a new ServerTimeHolder on every get() call from one shared, stateless factory instance
 * reached through instance().
 */
package app.net.session;

import dagger.internal.Factory;

public final class ServerTimeHolderFactory implements Factory<ServerTimeHolder> {
    private static final ServerTimeHolderFactory INSTANCE = new ServerTimeHolderFactory();

    public static ServerTimeHolderFactory instance() {
        return INSTANCE;
    }

    @Override // javax.inject.Provider
    public ServerTimeHolder get() {
        return new ServerTimeHolder();
    }
}
