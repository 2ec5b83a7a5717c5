// Stand-in for the image picker's settings singleton (com.lzy.imagepicker ImagePicker, obfuscated
// c.i.a.c_2; the picker is served by no registry). Holds what the app sets: k image loader (shows
// the thumbnails in com.lzy.imagepicker.ui.ImageGridActivity), c_4 select limit, l crop box style,
// o free-crop mode and the switches b, e, f, p. The stand-in picker returns the one image tapped,
// uncropped, so only k is read.
package c.i.a;

import c.i.a.c.a_2;

import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.view.CropImageView;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public a_2 k;
    public int c_4;
    public CropImageView.c_2 l;
    public FreeCropImageView.a_2 o;
    public boolean b;
    public boolean e;
    public boolean f;
    public boolean p;

    public static c_2 b() {
        return INSTANCE;
    }
}
