/*
 * Exposes the shared identity transformer under any type parameter through an unchecked cast,
 * which holds because identity never inspects its value.
 */
package app.rx.extensions;

@SuppressWarnings("unchecked")
public final class Transformers {
    private static Transformer<Object> identity = IdentityTransformer.INSTANCE;

    public static <T> Transformer<T> getIdentity() {
        return (Transformer<T>) identity;
    }
}
