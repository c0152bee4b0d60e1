/*
 * Thin wrapper over Kotlin's check, which throws NullPointerException naming the parameter when
 * value is null.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

public abstract class NullChecks {

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
