// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a marker on the stand-in
// map; moving or removing it redraws the map.
package com.google.android.gms.maps.model;

public final class Marker {

    /** Told when the marker changes; the stand-in map redraws or forgets it. */
    public interface Owner {
        void onMarkerChanged(Marker marker, boolean removed);
    }

    private final Owner owner;
    private LatLng position;
    private final BitmapDescriptor icon;
    private final String title;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        owner.onMarkerChanged(this, false);
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void remove() {
        owner.onMarkerChanged(this, true);
    }
}
