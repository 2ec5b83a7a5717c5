// Stands for ImmersionBar 2.x KeyboardPatch (obfuscated name c.f.a.d_2), handing on to ImmersionBar 3.x.
package c.f.a;

import com.gyf.immersionbar.ImmersionBar;

public class d_2 {
    public final ImmersionBar bar;

    public d_2(ImmersionBar bar) {
        this.bar = bar;
    }

    /** disable. */
    public void a() {
        bar.keyboardEnable(false);
    }
}
