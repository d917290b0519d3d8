/*
 * Stand-in for Google Maps Android API v2 (play-services-maps before 17, not served): called with
 * the GoogleMap of a SupportMapFragment.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
