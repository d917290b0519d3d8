/*
 * Stand-in for Google Play services location (not available on this host): checks the host's
 * location settings. The stand-in's fixes come from GPS, so the settings are satisfied when the
 * host's GPS provider is enabled.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final Activity activity;

    SettingsClient(Activity activity) {
        this.activity = activity;
    }

    public Task<Void> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (request.requests.isEmpty() || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return Tasks.forResult(null);
        }
        return Tasks.forException(new Exception("Location settings are not satisfied: GPS is off"));
    }
}
