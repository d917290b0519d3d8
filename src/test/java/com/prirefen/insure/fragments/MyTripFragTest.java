/*
 * Exercises the My Trips list end to end. Each test posts trip JSON records over HTTP to the trips
 * endpoint, then opens the list through the home screen's bottom navigation. It then checks what
 * the RecyclerView or the no-trip text shows. Calls must come in order: storeTrip first, then
 * openMyTrips, and text only after openMyTrips has let the rows lay out.
 */
package com.prirefen.insure.fragments;

import android.arch.lifecycle.MutableLiveData;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.prirefen.insure.AppTestCase;
import com.prirefen.insure.R;
import com.prirefen.insure.activities.HomeActivity;
import com.prirefen.insure.model.BeanTrip;
import com.prirefen.insure.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyTripFragTest extends AppTestCase {

    /**
     * Posts one record synchronously and closes the response so its connection is released; an I/O
     * failure propagates as IOException and fails the test.
     */
    private static void storeTrip(String json) throws IOException {
        Request post = new Request.Builder().url(Constants.getTrips + "17.json")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        new OkHttpClient().newCall(post).execute().close();
    }

    private static String trip(String start, String end, String distance, String from, String score) {
        // %5$s reuses the fifth argument, so driverBehaviour always equals driverScore; hardBrake,
        // overSpeeding and bumpCount are fixed at " 1.0", " 2.0" and "3", which the first test
        // expects shown as "1", "2" and "3".
        return String.format("{\"starTime\":\"%s\",\"endTime\":\"%s\",\"distance\":\"%s\",\"startAddress\":\"%s\","
                + "\"endAddress\":\"Croix-Rousse\",\"driverScore\":\"%s\",\"driverBehaviour\":\"%5$s\",\"hardAcc\":\" 0.0\","
                + "\"hardBrake\":\" 1.0\",\"overSpeeding\":\" 2.0\",\"startLat\":\"45.76\",\"starLng\":\"4.85\","
                + "\"endLat\":\"45.77\",\"endLng\":\"4.83\",\"bumpCount\":\"3\"}", start, end, distance, from, score);
    }

    private static RecyclerView openMyTrips() {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.settings);
        // Runs the fragment switch queued by the selection before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = home.findViewById(R.id.rvView);
        View noTrip = home.findViewById(R.id.tvNoTrip);
        // Either outcome ends the wait, so the helper also returns when the no-trip text is shown
        // instead of a filled list.
        await(() -> rows.getAdapter() != null || noTrip.getVisibility() == View.VISIBLE);
        // Advances the looper clock so posted layout passes run and rows exist as child views
        // before text reads them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rows;
    }

    private static String text(RecyclerView rows, int row, int id) {
        // Indexes attached child views, not adapter positions, so it only reads rows that are
        // currently laid out.
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void storedTripsAreListedNewestFirst() throws IOException {
        storeTrip(trip("2025-03-07 17:45", "2025-03-07 18:20", "12.50 km", "Gare Part-Dieu", "3"));
        // A record with only times and a distance; it starts latest of the three, yet the expected
        // count of 2 means it is not listed.
        storeTrip("{\"starTime\":\"2025-03-09 09:00\",\"endTime\":\"2025-03-09 09:30\",\"distance\":\"0\"}");
        storeTrip(trip("2025-03-05 08:10", "2025-03-05 08:25", "850.6 m", "Villeurbanne", "4"));

        RecyclerView rows = openMyTrips();
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 0 is the 7 March trip and row 1 the 5 March one, so rows run by start time, newest
        // first, with the start split into date and time.
        assertEquals("2025-03-07", text(rows, 0, R.id.tvFromDate));
        assertEquals("17:45", text(rows, 0, R.id.tvFromTime));
        assertEquals("18:20", text(rows, 0, R.id.tvToTime));
        assertEquals("Gare Part-Dieu", text(rows, 0, R.id.tvFromAddress));
        // "12.50 km" shows as "12.5 km" and, below, "850.6 m" as "851 m", rounded to whole metres.
        assertEquals("12.5 km", text(rows, 0, R.id.tvDistance));
        assertEquals("1", text(rows, 0, R.id.tvHardbraking));
        assertEquals("2", text(rows, 0, R.id.tvOverSpeeding));
        assertEquals("3", text(rows, 0, R.id.tvBumping));
        assertEquals("3", text(rows, 0, R.id.tvScore));
        assertEquals("2025-03-05", text(rows, 1, R.id.tvFromDate));
        assertEquals("851 m", text(rows, 1, R.id.tvDistance));
    }

    @Test
    public void loadingAgainListsEachTripOnce() throws IOException {
        storeTrip(trip("2025-03-07 17:45", "2025-03-07 18:20", "12.50 km", "Gare Part-Dieu", "3"));
        RecyclerView rows = openMyTrips();
        // The frame holds the fragment opened by openMyTrips; its view model is asked to load a
        // second time.
        MyTripFrag frag = (MyTripFrag) ((HomeActivity) rows.getContext()).getSupportFragmentManager().findFragmentById(R.id.frame);
        MutableLiveData<ArrayList<BeanTrip>> again = frag.viewModel.getTrip(frag.getContext());
        await(() -> again.getValue() != null);
        // One stored trip must still give one entry after the second load, so a reload may not
        // append to what the first load produced.
        assertEquals(1, again.getValue().size());
    }

    @Test
    public void aTripWithoutEndCoordinatesLeavesTheOthersListed() throws IOException {
        storeTrip(trip("2025-03-07 17:45", "2025-03-07 18:20", "12.50 km", "Gare Part-Dieu", "3"));
        // Blanks endLat and endTime in the second record; only the complete first trip is expected
        // to stay listed.
        storeTrip(trip("2025-03-09 09:00", "", "0 m", "Villeurbanne", "4").replace("\"endLat\":\"45.77\"", "\"endLat\":\"\""));
        RecyclerView rows = openMyTrips();
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void noStoredTripShowsTheNoTripText() {
        RecyclerView rows = openMyTrips();
        assertEquals(View.GONE, rows.getVisibility());
        // The no-trip text is looked up in the list's parent view tree, so it must sit under the
        // same parent as the RecyclerView.
        assertEquals(View.VISIBLE, ((View) rows.getParent()).findViewById(R.id.tvNoTrip).getVisibility());
    }
}
