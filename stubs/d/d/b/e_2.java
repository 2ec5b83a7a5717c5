// Stand-in name for kotlin.jvm.internal.Intrinsics (obfuscated d.d.b.e_2): a(Object,String) = checkNotNullExpressionValue, a(String) = throwParameterIsNullException, a(Object,Object) = areEqual.
package d.d.b;

import kotlin.jvm.internal.Intrinsics;

public final class e_2 {
    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void a(String parameterName) {
        throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameterName);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
