/*
 * Exercises the trip recorder on the home screen. Setup signs in, grants fine location, registers
 * a shadow accelerometer and enables GPS before building HomeActivity. Tests feed simulated GPS
 * fixes and accelerometer readings, then read speeds, counters, score and timer from the views.
 * Stop is checked for resetting the display, dropping location listeners and saving the trip,
 * which the test reads back as JSON over plain HTTP from the trip store.
 */
package com.prirefen.insure.fragments;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirefen.insure.AppTestCase;
import com.prirefen.insure.R;
import com.prirefen.insure.activities.HomeActivity;
import com.prirefen.insure.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragTest extends AppTestCase {

    private HomeActivity home;
    private Sensor accelerometer;
    private SensorManager sensors;

    @Before
    public void openHome() {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        // Permission, sensor and GPS provider are set up around the activity build, so they are in
        // place when the home screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(accelerometer);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Marks the window as visible to the app, as it would be on a device.
        home.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** A GPS fix one second after the previous one; time is the fix's own timestamp in ms. */
    private void fix(long time, float metresPerSecond, double latitude) {
        // Advances the main looper clock by one second before each fix, so the timer and
        // elapsedRealtimeNanos move with the fixes. Four fixes therefore give a four-second timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(4.85);
        location.setSpeed(metresPerSecond);
        location.setAccuracy(5);
        location.setTime(time);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Runs the delivered location callback, so the views are updated before the caller reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only x and z vary; y is always sent as zero.
     */
    private void accelerometer(float x, float z) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{x, 0, z}).build());
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Reads the raw trip JSON for the user with its own OkHttp client, outside the app. A JSON
     * null means nothing has been saved yet. IOException is rethrown unchecked so this can run
     * inside await lambdas.
     */
    private static JsonElement storedTrips() {
        try (Response answer = new OkHttpClient().newCall(new Request.Builder().url(Constants.getTrips + "17.json").build()).execute()) {
            return JsonParser.parseString(answer.body().string());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void fixesAndBumpsAreCountedAndStopSavesTheTrip() {
        click(home, R.id.tvStart);
        fix(1000, 10, 45.7600);
        fix(11000, 25, 45.7602);
        fix(12000, 26.4f, 45.7604);
        fix(16000, 10, 45.7606);
        accelerometer(20, 9.8f);
        accelerometer(20, 9.8f);
        accelerometer(0, 9.8f);
        accelerometer(0, 25);

        // The last fix is 10 m/s, and 10 × 3.6 gives 36 km/h. The top fix is 26.4 m/s, which gives
        // 95.04 and is shown as 95 km/h.
        assertEquals("36 km/h", text(R.id.tvGpsSpeed));
        assertEquals("95 km/h", text(R.id.tvMaxSpeed));
        // Three latitude steps of 0.0002° are about 22.2 m each, roughly 66.7 m in total, shown
        // truncated as 66 m.
        assertEquals("66 m", text(R.id.tvDistance));
        assertEquals(" 1.0", text(R.id.tvOverSpeeding));
        // Speed falls from 26.4 to 10 m/s between fix times 12000 and 16000, which is 4.1 m/s² and
        // counts as one hard brake. The rises, 10→25 over 10 s and 25→26.4 over 1 s, stay near 1.5
        // m/s², so hard acceleration stays 0. The rates come from the fixes' own timestamps, not
        // the looper clock.
        assertEquals(" 1.0", text(R.id.tvHardBraking));
        assertEquals(" 0.0", text(R.id.tvHardAcceleration));
        assertEquals("2", text(R.id.tvBumping));
        assertEquals("3", text(R.id.tv_big_driving_behavior));
        assertEquals("Average", text(R.id.tvGood));
        assertEquals("00:00:04", text(R.id.timer));

        click(home, R.id.tvStop);
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvStart).getVisibility());
        // Stop resets the live distance display.
        assertEquals("0", text(R.id.tvDistance));
        // The trip is uploaded in the background, so the test polls the store until it holds an
        // object.
        await(() -> storedTrips().isJsonObject());
        JsonObject trips = storedTrips().getAsJsonObject();
        assertEquals(1, trips.size());
        String firstKey = trips.keySet().iterator().next();
        JsonObject trip = trips.getAsJsonObject(firstKey);
        assertEquals("66 m", trip.get("distance").getAsString());
        assertEquals(" 1.0", trip.get("hardBrake").getAsString());
        assertEquals(" 1.0", trip.get("overSpeeding").getAsString());
        assertEquals("2", trip.get("bumpCount").getAsString());
        assertEquals("3", trip.get("driverScore").getAsString());
        // The start and end latitudes are the first and last fixes; the start has lost its
        // trailing zeros.
        assertEquals("45.76", trip.get("startLat").getAsString());
        assertEquals("45.7606", trip.get("endLat").getAsString());
        assertEquals(2, trip.getAsJsonArray("overSpeedList").get(0).getAsJsonObject().get("score").getAsInt());
        assertEquals(1, trip.getAsJsonArray("hbrkList").get(0).getAsJsonObject().get("score").getAsInt());

        click(home, R.id.tvStart);
        // The second trip has a single fix above the limit. Its own overSpeedList having one entry
        // shows that events are not carried over from the first trip.
        fix(20000, 10, 45.76);
        fix(30000, 25, 45.7602);
        click(home, R.id.tvStop);
        await(() -> storedTrips().getAsJsonObject().size() == 2);
        trips = storedTrips().getAsJsonObject();
        // The order of keys in the store is not assumed, so the first trip is removed by its key
        // to leave the second.
        trips.remove(firstKey);
        assertEquals(1, trips.entrySet().iterator().next().getValue().getAsJsonObject().getAsJsonArray("overSpeedList").size());
    }

    @Test
    public void theScoreBandHoldsWhileEventsAddUp() {
        click(home, R.id.tvStart);
        fix(1000, 5, 45.76);
        // Each pass sends a 25 m/s fix 4 s after a 5 m/s one: 5 m/s² up, then 5 m/s² down 4 s
        // later. The fifth pass sends no slow fix, so the loop ends with five accelerations and
        // four brakes. The fix at 41000 adds the fifth brake. Latitude never changes, so distance
        // stays zero.
        for (int i = 1; i <= 5; i++) {
            fix(1000 + 8000 * i - 4000, 25, 45.76);
            if (i < 5) {
                fix(1000 + 8000 * i, 5, 45.76);
            }
        }
        assertEquals("1", text(R.id.tv_big_driving_behavior));
        assertEquals("High Risk", text(R.id.tvGood));
        fix(41000, 5, 45.76);
        // The score and band already reached after the loop stay unchanged when one more event is
        // added.
        assertEquals("1", text(R.id.tv_big_driving_behavior));
        assertEquals("High Risk", text(R.id.tvGood));
        assertEquals(" 5.0", text(R.id.tvHardAcceleration));
        assertEquals(" 5.0", text(R.id.tvHardBraking));
        assertEquals(" 5.0", text(R.id.tvOverSpeeding));
        click(home, R.id.tvStop);
    }

    @Test
    public void stopEndsTheLocationUpdates() {
        click(home, R.id.tvStart);
        click(home, R.id.tvStop);
        // Stop must unregister every location listener that Start added.
        assertTrue(shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void stopBeforeAMovingFixSavesNothing() throws InterruptedException {
        click(home, R.id.tvStart);
        // 0.2 m/s × 3.6 = 0.72 km/h, which is shown as 0 km/h.
        fix(1000, 0.2f, 45.76);
        assertEquals("0 km/h", text(R.id.tvGpsSpeed));
        click(home, R.id.tvStop);
        // Gives any background upload time to happen before the store is checked. It must still be
        // JSON null.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(storedTrips().isJsonNull());
    }
}
