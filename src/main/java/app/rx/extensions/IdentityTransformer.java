/*
 * Raw-typed Transformer whose single shared instance returns its input unchanged; the private
 * constructor stops other code from creating more instances.
 */
package app.rx.extensions;

public final class IdentityTransformer implements Transformer {
    public static final IdentityTransformer INSTANCE = new IdentityTransformer();

    private IdentityTransformer() {

    }

    @Override
    public final Object transform(Object oldValue) {
        return oldValue;
    }
}
