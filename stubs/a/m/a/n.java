// Stands for androidx.fragment.app.FragmentManager (obfuscated name a.m.a.n): wraps the real manager.
package a.m.a;

import androidx.fragment.app.FragmentManager;

public class n {
    public final FragmentManager manager;

    public n(FragmentManager manager) {
        this.manager = manager;
    }

    /** findFragmentByTag. */
    public h_2 a(String tag) {
        return (h_2) manager.findFragmentByTag(tag);
    }
}
