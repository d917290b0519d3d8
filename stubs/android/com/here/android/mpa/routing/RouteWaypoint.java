/*
 * Stand-in for the HERE Android SDK 3.x (not served): a coordinate a route passes through.
 */
package com.here.android.mpa.routing;

import com.here.android.mpa.common.GeoCoordinate;

public class RouteWaypoint {
    final GeoCoordinate position;

    public RouteWaypoint(GeoCoordinate position) {
        this.position = position;
    }
}
