// Stands for VasDolly's ApkSignatureSchemeV2Verifier.SignatureNotFoundException (obfuscated name c.h.a.a.a.a_2).
package c.h.a.a.a;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
