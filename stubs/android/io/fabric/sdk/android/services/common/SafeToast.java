/*
 * Stand-in for SafeToast of the Fabric SDK (io.fabric.sdk.android, not served): makes a plain
 * android.widget.Toast.
 */
package io.fabric.sdk.android.services.common;

import android.content.Context;
import android.widget.Toast;

public class SafeToast {
    private SafeToast() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
