// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a change of the map's
// camera, made by CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
