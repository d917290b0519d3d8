/*
 * Stand-in for the HERE Android SDK 3.x (not served): keeps its map objects, center and zoom level
 * (nothing is drawn). getMapObjects is for tests.
 */
package com.here.android.mpa.mapping;

import com.here.android.mpa.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Map {
    private final List<MapObject> mapObjects = new ArrayList<>();
    private GeoCoordinate center;
    private double zoomLevel;

    Map() {
    }

    public boolean addMapObject(MapObject mapObject) {
        return mapObjects.add(mapObject);
    }

    public void setCenter(GeoCoordinate center, Animation animation) {
        this.center = center;
    }

    public GeoCoordinate getCenter() {
        return center;
    }

    public void setZoomLevel(double zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    public double getZoomLevel() {
        return zoomLevel;
    }

    public List<MapObject> getMapObjects() {
        return Collections.unmodifiableList(mapObjects);
    }

    public enum Animation {
        NONE
    }
}
