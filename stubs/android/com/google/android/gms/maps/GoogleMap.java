/*
 * Stand-in for Google Maps Android API v2 (play-services-maps before 17, not served): keeps the
 * markers and polylines added and the camera, and calls its callbacks on the main looper. Nothing is
 * drawn. The getters of markers and polylines are for tests.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    /**
     * How long a first render takes, in milliseconds: a real map fetches its tiles over the network
     * before it has finished rendering, on the order of a second on a phone.
     */
    private static final long RENDER_MS = 1000;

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
     * Calls onMapLoaded once, when the map has finished rendering: RENDER_MS after the
     * registration on the main looper's clock (this map has no tiles to fetch), not as soon as the
     * looper runs.
     */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        if (callback != null) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callback.onMapLoaded();
                }
            }, RENDER_MS);
        }
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(polylines);
    }


    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
