/*
 * Stand-in for the HERE Android SDK 3.x (not served): calculates a route through the plan's
 * waypoints, in order, and reports it to the listener on the main looper.
 */
package com.here.android.mpa.routing;

import android.os.Handler;
import android.os.Looper;

import com.here.android.mpa.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.List;

public class RouteManager {

    public Error calculateRoute(RoutePlan plan, final Listener listener) {
        List<GeoCoordinate> waypoints = new ArrayList<>();
        for (RouteWaypoint waypoint : plan.waypoints) {
            waypoints.add(waypoint.position);
        }
        final List<RouteResult> results = new ArrayList<>();
        results.add(new RouteResult(new Route(waypoints)));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onCalculateRouteFinished(Error.NONE, results);
            }
        });
        return Error.NONE;
    }

    public interface Listener {
        void onProgress(int percent);

        void onCalculateRouteFinished(Error error, List<RouteResult> results);
    }

    public enum Error {
        NONE
    }
}
