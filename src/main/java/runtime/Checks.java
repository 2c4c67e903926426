/*
 * Static forwarders to kotlin.jvm.internal.Intrinsics with Kotlin's argument order reversed.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks under the names the decompiled callers use (name first, then the value). */
public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        // Two nulls count as equal, one null as unequal, and otherwise first.equals(second)
        // decides.
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(String expression, Object value) {
        // Throws when value is null, with a message naming the expression it came from.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        // Only null is rejected. Any other value returns without effect.
        Intrinsics.checkNotNull(value);
    }

    public static int compare(int first, int second) {
        // The result is negative, zero or positive as first is below, equal to or above second.
        return Intrinsics.compare(first, second);
    }

    public static void throwUninitialized(String name) {
        // Always throws, so a call never returns.
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
