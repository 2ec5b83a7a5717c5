// Stands for androidx.core.content.FileProvider (obfuscated name a.h.b.b_2).
package a.h.b;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class b_2 extends FileProvider {

    public static Uri a(Context context, String authority, File file) {
        return getUriForFile(context, authority, file);
    }
}
