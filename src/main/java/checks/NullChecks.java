/*
 * Static forwarders to kotlin.jvm.internal.Intrinsics that take the name first and swap it into
 * Kotlin's order. Each pair of differently named methods does the same thing.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the names the decompiled callers use (name first, then the value). */
public final class NullChecks {
    public static void requireParameter(String name, Object value) {
        // Returns normally for a non-null value and throws, naming the parameter, for null.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireExpression(String expression, Object value) {
        // The same null check, but the message names the expression the value came from.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNull(Object value) {
        // Only null is rejected. Any other value returns without effect.
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitialized(String name) {
        // Always throws, so a call never returns.
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
