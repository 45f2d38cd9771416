// Stand-in for Android Image Cropper (com.theartofdev.edmodo:android-image-cropper): only the
// guideline options that CropImage's builder takes; the stand-in crop screen draws no guidelines.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }
}
