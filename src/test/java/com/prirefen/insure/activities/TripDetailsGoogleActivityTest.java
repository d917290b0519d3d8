/*
 * Tests TripDetailsGoogleActivity, which loads a trip, draws start and end markers, alarm dots and
 * a trail polyline on a Google map, replays the trail with play, pause and a seek bar, and shows a
 * driver behaviour sheet and a share text. launch stores device id 7301, starts the activity with
 * trip, address, duration and distance extras, and captures the GoogleMap through getMapAsync. The
 * tests then move the main looper clock with pass, so the replay advances at a controlled pace.
 * Two tests hold the server monitor to delay the trip answer and check that the activity copes
 * with late data.
 */
package com.prirefen.insure.activities;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.prirefen.insure.AppTestCase;
import com.prirefen.insure.R;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TripDetailsGoogleActivityTest extends AppTestCase {

    /**
     * Set by launch and read by every helper, so each test must call open or launch first.
     */
    private TripDetailsGoogleActivity activity;
    /**
     * Filled by the getMapAsync callback; it stays null until the map is ready, which launch waits
     * for.
     */
    private GoogleMap map;

    /**
     * Signs in and launches in one step; tests that need other steps in between call signIn and
     * launch separately.
     */
    private void open(String tripId) {
        signIn();
        launch(tripId);
    }

    private void launch(String tripId) {
        SharedPreferenceWriter.getInstance(RuntimeEnvironment.getApplication()).writeStringValue(Constants.deviceID, "7301");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripDetailsGoogleActivity.class)
                .putExtra("tripId", tripId).putExtra("fromAddress", "Villeurbanne Gratte-Ciel")
                .putExtra("toAddress", "Parc de la Tete d'Or, Lyon").putExtra("duration", "4.5").putExtra("distance", "2339");
        activity = Robolectric.buildActivity(TripDetailsGoogleActivity.class, intent).setup().get();
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map = m);
        await(() -> map != null);
    }

    /**
     * Advances the main looper's clock by the given time and runs every delayed step posted in
     * that window, so replay timing depends only on this virtual time.
     */
    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private int seekToTheMiddle() {
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        // x is the centre of the track between the paddings. For example, width 1000 with paddings
        // 20 and 20 gives x = 20 + 960 / 2 = 500.
        float x = seekBar.getPaddingLeft() + (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point act as a tap, which moves the progress to the touched
        // spot.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
        return seekBar.getProgress();
    }

    /**
     * After a seek a second polyline is added, so the newest one, not the first, is the trail
     * being replayed.
     */
    private List<LatLng> trail() {
        List<Polyline> lines = map.getPolylines();
        return lines.get(lines.size() - 1).getPoints();
    }

    @Test
    public void drawsTheRouteWithAlarmDotsAndReplaysIt() {
        open("7301003");
        // The first two markers are the trip's start and end.
        await(() -> map.getMarkers().size() == 2);
        assertEquals("Villeurbanne Gratte-Ciel", map.getMarkers().get(0).getTitle());
        assertEquals(new LatLng(45.769, 4.88), map.getMarkers().get(0).getPosition());
        assertEquals(new LatLng(45.7772, 4.8556), map.getMarkers().get(1).getPosition());
        pass(1000);
        // After one second three alarm dots are added, which brings the marker count to five.
        await(() -> map.getMarkers().size() == 5);
        assertEquals(new LatLng(45.772576, 4.867595), map.getMarkers().get(2).getPosition());
        assertEquals(1, map.getPolylines().size());
        assertEquals(12, trail().size());

        // Play starts the replay; after 450 ms, pause must leave a trail that is neither empty nor
        // complete.
        click(activity, R.id.ivRoutePlay);
        pass(450);
        click(activity, R.id.ivRoutePause);
        int paused = trail().size();
        pass(1000);
        // While paused the trail must not grow, even as another second passes.
        assertEquals(paused, trail().size());
        assertTrue(paused > 0 && paused < 12);
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        // The seek bar progress follows the replay, one step per trail point drawn.
        assertEquals(paused, seekBar.getProgress());

        click(activity, R.id.ivRoutePlay);
        pass(2000);
        assertEquals(12, trail().size());
        // When the replay reaches the end, the play button is visible again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivRoutePlay).getVisibility());

        int sought = seekToTheMiddle();
        assertTrue(sought > 0 && sought < 12);
        // The seek draws a new polyline up to the sought point instead of trimming the old one, so
        // there are now two, and the five markers stay.
        assertEquals(2, map.getPolylines().size());
        assertEquals(sought, trail().size());
        assertEquals(5, map.getMarkers().size());
        pass(2000);
        // The replay then continues from the seek point to the full twelve points.
        assertEquals(12, trail().size());
    }

    @Test
    public void showsTheDriverBehaviourAndSharesTheRoute() {
        open("7301003");
        await(() -> map.getMarkers().size() == 2);

        click(activity, R.id.tvDriverBehaviour);
        // getRootView returns the whole sheet of the latest dialog, which holds all the behaviour
        // fields.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.tvHardAccelerate).getRootView();
        assertEquals("8 %", ((TextView) sheet.findViewById(R.id.tvHardAccelerate)).getText().toString());
        assertEquals("8 %", ((TextView) sheet.findViewById(R.id.tvGearChange)).getText().toString());
        assertEquals("0 %", ((TextView) sheet.findViewById(R.id.tvHardBrake)).getText().toString());
        assertEquals("1 times", ((TextView) sheet.findViewById(R.id.tvFatigueDriving)).getText().toString());
        assertEquals(3.0f, ((RatingBar) sheet.findViewById(R.id.ratingBar)).getRating(), 0.1f);

        click(activity, R.id.ivShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The distance extra 2339 is shown as 2.34 Km, that is 2.339 rounded to two decimals, and
        // the duration 4.5 gets a Min suffix.
        assertEquals("From : Villeurbanne Gratte-Ciel\nTo : Parc de la Tete d'Or, Lyon\nDuration : 4.5 Min\nDistance : 2.34 Km",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anUnknownTripLeavesTheMapEmpty() {
        open("7302001");
        // For trip 7302001 nothing is drawn. Once the loading dialog closes, five more seconds
        // pass to confirm that no markers or lines appear later.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        pass(5000);
        assertTrue(map.getMarkers().isEmpty());
        assertTrue(map.getPolylines().isEmpty());
    }

    @Test
    public void seekingAheadOfTheTrailDrawsItUpToTheSeekBar() {
        open("7301003");
        pass(1000);
        await(() -> map.getMarkers().size() == 5);
        click(activity, R.id.ivRoutePlay);
        pass(250);
        click(activity, R.id.ivRoutePause);
        int sought = seekToTheMiddle();
        // Playing for only 250 ms leaves a short trail, so the middle of the bar lies ahead of it,
        // and the seek must extend the trail up to that position.
        assertTrue(sought > 2);
        assertEquals(sought, trail().size());
        assertEquals(5, map.getMarkers().size());
    }

    @Test
    public void seekingBackWhilePlayingKeepsOneReplay() {
        open("7301003");
        pass(1000);
        await(() -> map.getMarkers().size() == 5);
        click(activity, R.id.ivRoutePlay);
        pass(950);
        int sought = seekToTheMiddle();
        // At 950 ms the replay is near its end, so the middle lies behind it. Two points in the
        // next 250 ms show that one replay continues from the seek point rather than two running
        // side by side.
        assertTrue(sought < 9);
        pass(250);
        assertEquals(sought + 2, trail().size());
    }

    @Test
    public void aTripArrivingAfterTheMapHasLoadedGetsItsRouteAndAlarmDots() {
        signIn();
        synchronized (server) { // holds the trip answer back until the map has loaded
            launch("7301003");
            pass(1000);
        }
        // After the monitor is released the trip arrives after the map is ready, and its route and
        // alarm dots must still be drawn.
        await(() -> map.getMarkers().size() == 5);
        assertEquals(1, map.getPolylines().size());
    }

    @Test
    public void playAndSeekBeforeTheTripHasArrivedDoNothing() {
        signIn();
        synchronized (server) { // holds the trip answer back
            launch("7301003");
            // Play and seek run here before any trip points exist.
            click(activity, R.id.ivRoutePlay);
            pass(500);
            seekToTheMiddle();
        }
        // Once the trip arrives, only the start and end markers appear, and the earlier play and
        // seek left no polyline.
        await(() -> map.getMarkers().size() == 2);
        assertTrue(map.getPolylines().isEmpty());
    }

    @Test
    public void aFailedTripRequestHidesTheDialog() throws Exception {
        signIn();
        // With the connection down the trip request fails, and the loading dialog must still
        // close.
        goOffline();
        launch("7301003");
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
