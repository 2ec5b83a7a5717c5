// Stand-in name for kotlin.text.StringsKt's $default bridges (obfuscated d.h.h_2): a = contains, b = startsWith, a(5 args) = replace.
package d.h;

import kotlin.text.StringsKt;

public final class h_2 {
    public static boolean a(String text, String other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean b(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String a(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
