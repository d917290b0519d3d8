/*
 * Tests the trip list tab of HomeActivity. openTab signs in, optionally stores a device id, builds
 * the activity and taps the trip tab. Tests then page through the list by scrolling, open a row on
 * the map screen, narrow the list with the date and time pickers in the filter dialog, and check
 * the empty-list message. The list is filled from the server asynchronously, so every check on it
 * waits first.
 */
package com.prirefen.insure.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.prirefen.insure.AppTestCase;
import com.prirefen.insure.R;
import com.prirefen.insure.activities.HomeActivity;
import com.prirefen.insure.activities.TripDetailsGoogleActivity;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyRewardFragTest extends AppTestCase {

    private HomeActivity openTab(String deviceId) {
        signIn();
        // null writes no device id, leaving whatever signIn stored.
        if (deviceId != null) {
            SharedPreferenceWriter.getInstance(RuntimeEnvironment.getApplication()).writeStringValue(Constants.deviceID, deviceId);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.trip);
        return home;
    }

    private static RecyclerView scrollToBottom(HomeActivity home, int rows) {
        RecyclerView list = home.findViewById(R.id.rvView);
        // Waits for exactly rows items, then scrolls to the last one and waits for it to be bound.
        // The tests call this with 5 and then 7, expecting reaching the bottom to bring the next
        // page.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        list.scrollToPosition(rows - 1);
        await(() -> list.findViewHolderForAdapterPosition(rows - 1) != null);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void pagesThroughTheTripsAndARowOpensItOnTheMap() {
        HomeActivity home = openTab("7301");
        scrollToBottom(home, 5);
        RecyclerView list = scrollToBottom(home, 7);
        assertEquals(View.GONE, home.findViewById(R.id.tvNoTrip).getVisibility());

        list.scrollToPosition(0);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Gare Part-Dieu, Lyon", text(row, R.id.tvFromAddress));
        assertEquals("Vieux Lyon", text(row, R.id.tvToAddress));
        assertEquals("2025-03-17", text(row, R.id.tvFromDate));
        assertEquals("17:47 PM", text(row, R.id.tvFromTime));
        assertEquals("17:53 PM", text(row, R.id.tvToTime));
        row.performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TripDetailsGoogleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7301007", next.getStringExtra("tripId"));
        assertEquals("Gare Part-Dieu, Lyon", next.getStringExtra("fromAddress"));
        // The row shows the distance with a " m" suffix, while the extra carries the bare number.
        assertEquals(text(row, R.id.tvDistance), next.getStringExtra("distance") + " m");
    }

    @Test
    public void dateFilterNarrowsTheListAndCancelRestoresIt() {
        HomeActivity home = openTab("7301");
        scrollToBottom(home, 5);

        click(home, R.id.ivFilter);
        Dialog filter = ShadowDialog.getLatestDialog();
        // Submitting with no dates selected shows a toast, and the dialog stays usable for
        // picking.
        filter.findViewById(R.id.tvSubmit).performClick();
        assertEquals("Select first date", ShadowToast.getTextOfLatestToast());

        pick(filter, R.id.tvFirstDate, 8);
        filter.findViewById(R.id.tvSubmit).performClick();
        assertEquals("Select seond date", ShadowToast.getTextOfLatestToast());
        pick(filter, R.id.tvSecondDate, 12);
        filter.findViewById(R.id.tvSubmit).performClick();
        // The chosen range leaves two trips.
        RecyclerView list = scrollToBottom(home, 2);
        assertEquals("Villeurbanne Gratte-Ciel", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tvFromAddress));
        assertEquals("2025-03-09", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tvFromDate));

        click(home, R.id.ivFilter);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        // Cancel restores the unfiltered list, which pages again from 5 to 7 rows.
        scrollToBottom(home, 5);
        scrollToBottom(home, 7);
    }

    private static void pick(Dialog filter, int label, int dayOfMarch) {
        filter.findViewById(label).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month index 2 because DatePicker counts months from zero.
        date.updateDate(2025, 2, dayOfMarch);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the time picker that follows the date open before it is fetched as the
        // latest dialog; the second idle applies the chosen time.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(12, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noDeviceOrNoTripsShowsTheEmptyMessage() {
        HomeActivity home = openTab(null);
        // With no device id, the empty message shows, and the filter tap gives a toast instead of
        // a dialog.
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvNoTrip).getVisibility());
        click(home, R.id.ivFilter);
        assertEquals("Not trip found..", ShadowToast.getTextOfLatestToast());

        HomeActivity other = openTab("7399");
        // A device with no trips shows the message only after the server replies, and the list
        // stays hidden.
        await(() -> other.findViewById(R.id.tvNoTrip).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, other.findViewById(R.id.rvView).getVisibility());
    }
}
