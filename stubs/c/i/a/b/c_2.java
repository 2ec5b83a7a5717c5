// Stand-in for the image picker's picked image (com.lzy.imagepicker ImageItem, obfuscated
// c.i.a.b.c_2; served by no registry): b is the image file's path.
package c.i.a.b;

import java.io.Serializable;

public class c_2 implements Serializable {
    public String b;
}
