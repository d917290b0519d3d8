/*
 * Stand-in for the HERE Android SDK 3.x (not served): a GeoPolyline as a map object.
 */
package com.here.android.mpa.mapping;

import com.here.android.mpa.common.GeoPolyline;

public class MapPolyline extends MapObject {
    private final GeoPolyline polyline;

    public MapPolyline(GeoPolyline polyline) {
        this.polyline = polyline;
    }
}
