/*
 * Stand-in for the HERE Android SDK 3.x (not served): a marker image, kept as the drawable resource
 * it was set from (nothing is drawn here).
 */
package com.here.android.mpa.common;

import java.io.IOException;

public class Image {
    private int resourceId;

    public void setImageResource(int resourceId) throws IOException {
        this.resourceId = resourceId;
    }
}
