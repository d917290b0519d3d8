/*
 * Stand-in for Google Maps Android API v2 (play-services-maps before 17, not served): a marker on a
 * GoogleMap. Its getters are for tests.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
