/*
 * Exercises the screen that lists a signed-in user's contact preferences against the test server.
 * The first test loads the list, checks the add dialog's field checks in order, adds a third entry
 * and shows that a fourth is not added. The second checks that the progress dialog closes when the
 * add call fails offline. The third covers an empty list and a rejected access token. Each test
 * signs in first, then waits for the list adapter to be set or replaced, because a new adapter
 * instance appears once data arrives.
 */
package com.prirefen.insure.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prirefen.insure.AppTestCase;
import com.prirefen.insure.R;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AddPreferenceActivityTest extends AppTestCase {

    @Test
    public void listsContactsChecksTheDialogAndShowsAtMostThree() {
        // The list request needs a signed-in session, so sign in before the activity is built.
        signIn();
        AddPreferenceActivity activity = Robolectric.buildActivity(AddPreferenceActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvView);
        // The adapter is only set once the list response arrives, so the item count cannot be read
        // before this wait.
        await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Sam Martin", ((TextView) list.getChildAt(0).findViewById(R.id.tvPersonName)).getText().toString());
        // With entries present the no-data label is hidden; the preference hint is visible at two
        // entries and hidden at three, as checked after the add below.
        assertEquals(View.GONE, activity.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvPreference).getVisibility());

        click(activity, R.id.addPreference);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.etPersonName);
        EditText phone = dialog.findViewById(R.id.etPhoneNumber);
        // Submitting an empty dialog flags only the first invalid field, so name gets an error and
        // phone stays clear.
        dialog.findViewById(R.id.tvSubmit).performClick();
        assertEquals("Please enter name", String.valueOf(name.getError()));
        assertNull(phone.getError());
        name.setText("Nina Roux");
        // Changing an EditText's text clears its error, so the name error is gone before the next
        // submit.
        assertNull(name.getError());
        dialog.findViewById(R.id.tvSubmit).performClick();
        assertEquals("Please enter mobile number", String.valueOf(phone.getError()));
        phone.setText("5550100999");
        // Keep the current adapter so the wait below can spot the new one set after the list
        // reloads.
        RecyclerView.Adapter<?> two = list.getAdapter();
        dialog.findViewById(R.id.tvSubmit).performClick();
        // A valid submit closes the dialog right away, before any response has arrived.
        assertFalse(dialog.isShowing());
        await(() -> list.getAdapter() != two);
        assertEquals("Preference Added..", ShadowToast.getTextOfLatestToast());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tvPreference).getVisibility());

        // A fourth add, made with the list already at three entries.
        click(activity, R.id.addPreference);
        Dialog fourth = ShadowDialog.getLatestDialog();
        ((EditText) fourth.findViewById(R.id.etPersonName)).setText("Paul Roux");
        ((EditText) fourth.findViewById(R.id.etPhoneNumber)).setText("5550100777");
        RecyclerView.Adapter<?> three = list.getAdapter();
        fourth.findViewById(R.id.tvSubmit).performClick();
        await(() -> list.getAdapter() != three);
        // The fourth attempt adds one more toast, two in all, yet the reloaded list still holds
        // three entries.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedAddHidesTheProgressDialog() throws Exception {
        signIn();
        AddPreferenceActivity activity = Robolectric.buildActivity(AddPreferenceActivity.class).setup().get();
        await(() -> ((RecyclerView) activity.findViewById(R.id.rvView)).getAdapter() != null);
        // Going offline only after the list has loaded makes just the add request fail.
        goOffline();
        click(activity, R.id.addPreference);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPersonName)).setText("Nina Roux");
        ((EditText) dialog.findViewById(R.id.etPhoneNumber)).setText("5550100999");
        dialog.findViewById(R.id.tvSubmit).performClick();
        // The submit opens a progress dialog, which becomes the latest dialog shown.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // The failure path has to dismiss the progress dialog, so the test waits until it is no
        // longer showing.
        await(() -> !progress.isShowing());
    }

    @Test
    public void emptyListShowsNoDataAndARejectedTokenShowsTheAlert() {
        signIn();
        SharedPreferenceWriter prefs = SharedPreferenceWriter.getInstance(RuntimeEnvironment.getApplication());
        // Switch to a user id whose preference list comes back empty.
        prefs.writeStringValue(Constants.userId, "18");
        AddPreferenceActivity activity = Robolectric.buildActivity(AddPreferenceActivity.class).setup().get();
        // With no entries the list itself is hidden and the no-data label is shown instead.
        await(() -> activity.findViewById(R.id.rvView).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoData).getVisibility());

        // A token the server rejects makes a freshly built activity show a SweetAlertDialog.
        prefs.writeStringValue(Constants.accesToken, "expired");
        Robolectric.buildActivity(AddPreferenceActivity.class).setup();
        await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
