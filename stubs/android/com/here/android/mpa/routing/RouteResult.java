/*
 * Stand-in for the HERE Android SDK 3.x (not served): one route found by RouteManager.
 */
package com.here.android.mpa.routing;

public class RouteResult {
    private final Route route;

    RouteResult(Route route) {
        this.route = route;
    }

    public Route getRoute() {
        return route;
    }
}
