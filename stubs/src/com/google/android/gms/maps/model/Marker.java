// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a marker on the stand-in
// map, drawn where its options put it.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
