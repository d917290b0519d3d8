/*
 * Stand-in for the HERE Android SDK 3.x (not served): the base of what can be added to a Map.
 */
package com.here.android.mpa.mapping;

public abstract class MapObject {
}
