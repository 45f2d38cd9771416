// Stand-in for Google Maps (com.google.android.gms:play-services-maps): the picture of a marker;
// null stands for the default pin.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The stand-in map draws this picture. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
