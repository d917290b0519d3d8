/*
 * Stand-in for the HERE Android SDK 3.x (not served): the waypoints, in order, and options of a
 * route request.
 */
package com.here.android.mpa.routing;

import java.util.ArrayList;
import java.util.List;

public class RoutePlan {
    final List<RouteWaypoint> waypoints = new ArrayList<>();
    private RouteOptions routeOptions = new RouteOptions();

    public RoutePlan addWaypoint(RouteWaypoint waypoint) {
        waypoints.add(waypoint);
        return this;
    }

    public RoutePlan setRouteOptions(RouteOptions routeOptions) {
        this.routeOptions = routeOptions;
        return this;
    }
}
