// Stands for VasDolly's ChannelReaderUtil channel cache (obfuscated name c.h.a.b.f_2).
package c.h.a.b;

public final class f_2 {
    /** The channel read from the APK, once looked up. */
    public static String a;
}
