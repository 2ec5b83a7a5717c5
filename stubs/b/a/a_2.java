// Stands for butterknife.internal.Utils (obfuscated name b.a.a_2).
package b.a;

import android.view.View;

import butterknife.internal.Utils;

public final class a_2 {
    private a_2() {
    }

    /** findRequiredView. */
    public static View a(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    /** findRequiredViewAsType. */
    public static <T> T a(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
