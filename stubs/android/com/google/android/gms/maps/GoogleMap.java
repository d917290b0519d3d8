/*
 * Stand-in for Google Maps Android API v2 (play-services-maps before 17, not served): keeps the
 * markers and polylines added and the camera, and calls its callbacks on the main looper. Nothing is
 * drawn. The getters of markers, polylines and camera bounds are for tests.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    /** One display frame at 60 Hz, in milliseconds. */
    private static final long FRAME_MS = 1000 / 60;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraUpdate camera;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker and polyline. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public void animateCamera(CameraUpdate update, int durationMs, final CancelableCallback callback) {
        camera = update;
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFinish();
                }
            });
        }
    }

    /**
     * Calls onMapLoaded once, when the map has finished rendering. A real map renders on later
     * display frames (after fetching its tiles), never in the same turn of the main looper as the
     * registration; with no tiles to fetch, this map takes the shortest render there is, one frame
     * at 60 Hz on the main looper's clock.
     */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        if (callback != null) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callback.onMapLoaded();
                }
            }, FRAME_MS);
        }
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(polylines);
    }

    /** The bounds of the last camera update, or null. */
    public LatLngBounds getCameraBounds() {
        return camera == null ? null : camera.bounds;
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
