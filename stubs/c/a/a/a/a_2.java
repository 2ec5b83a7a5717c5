// Stands for an R8 outline (com.android.tools.r8.GeneratedOutlineSupport, obfuscated name c.a.a.a.a_2).
package c.a.a.a;

public final class a_2 {
    private a_2() {
    }

    public static StringBuilder a(String s) {
        return new StringBuilder().append(s);
    }
}
