// Stand-in for Google Maps (com.google.android.gms:play-services-maps): where the map looks (its
// centre) and how far it is zoomed in (2 shows the world, about 15 a few streets).
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    private CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, Math.max(2f, Math.min(21f, zoom)));
    }
}
