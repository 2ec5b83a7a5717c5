// Stands for butterknife.internal.Utils (half-renamed name b.a.Utils).
package b.a;

import android.view.View;

public final class Utils {
    private Utils() {
    }

    /** findRequiredViewAsType. */
    public static <T> T a(View source, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
