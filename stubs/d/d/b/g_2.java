// Stand-in name for kotlin.jvm.internal.Ref.IntRef (obfuscated d.d.b.g_2): a = element. Kotlin's IntRef is final, so this holds its own field.
package d.d.b;

public final class g_2 {
    public int a;
}
