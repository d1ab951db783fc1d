/*
 * A one-argument Kotlin function that casts its argument to Throwable and returns null, so any
 * exception it is given is dropped; kinds 0 and 1 behave alike.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoredThrowableHandler extends Lambda implements Function1 {
    public static final IgnoredThrowableHandler INSTANCE_ZERO = new IgnoredThrowableHandler(0);
    public static final IgnoredThrowableHandler INSTANCE_ONE = new IgnoredThrowableHandler(1);
    public final int kind;

    @Override
    public final Object invoke(final Object object) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Only a kind other than 0 or 1 reaches here, and throwing null raises a
                // NullPointerException.
                throw null;
            } else {
                Throwable e = (Throwable) object;
                return null;
            }
        } else {
            Throwable e = (Throwable) object;
            return null;
        }
    }

    public IgnoredThrowableHandler(final int n) {
        // The 1 passed to Lambda is the function's arity, matching Function1.
        super(1);
        this.kind = n;
    }
}
