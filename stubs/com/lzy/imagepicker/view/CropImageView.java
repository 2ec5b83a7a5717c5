// Stand-in for the image picker's crop view (com.lzy.imagepicker.view.CropImageView; served by no
// registry). The app only names its crop box style enum (obfuscated c_2) when setting up the
// picker; the stand-in picker does not crop.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum c_2 {
        RECTANGLE
    }
}
