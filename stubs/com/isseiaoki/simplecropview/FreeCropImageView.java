// Stand-in for SimpleCropView's free crop view (com.isseiaoki.simplecropview.FreeCropImageView, as
// the image picker fork uses it; served by no registry). The app only names its crop mode enum
// (obfuscated a_2) when setting up the picker; the stand-in picker does not crop.
package com.isseiaoki.simplecropview;

public class FreeCropImageView {
    public enum a_2 {
        FIT_IMAGE
    }
}
