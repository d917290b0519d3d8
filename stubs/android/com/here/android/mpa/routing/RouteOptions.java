/*
 * Stand-in for the HERE Android SDK 3.x (not served): routing options; the app sets none, and the
 * stand-in's routing has none to apply.
 */
package com.here.android.mpa.routing;

public class RouteOptions {
}
