/*
 * Stand-in for the HERE Android SDK 3.x (not served): a marker image at a coordinate.
 */
package com.here.android.mpa.mapping;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.Image;

public class MapMarker extends MapObject {
    private final GeoCoordinate coordinate;
    private final Image icon;

    public MapMarker(GeoCoordinate coordinate, Image icon) {
        this.coordinate = coordinate;
        this.icon = icon;
    }

    public GeoCoordinate getCoordinate() {
        return coordinate;
    }
}
