/*
 * Stand-in for the HERE Android SDK 3.x (not served): told when the map engine is ready.
 */
package com.here.android.mpa.common;

public interface OnEngineInitListener {
    void onEngineInitializationCompleted(Error error);

    enum Error {
        NONE
    }
}
