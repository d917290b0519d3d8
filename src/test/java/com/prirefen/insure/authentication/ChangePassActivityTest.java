/*
 * Tests ChangePassActivity reached from the home drawer. A correct old password changes the
 * password once, and after that the same old password is refused with an error dialog. submit
 * builds a fresh activity from the given intent, fills the three fields and taps submit. The
 * second test checks that empty and mismatching fields are reported one at a time and that no
 * request dialog opens.
 */
package com.prirefen.insure.authentication;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.prirefen.insure.AppTestCase;
import com.prirefen.insure.R;
import com.prirefen.insure.activities.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ChangePassActivityTest extends AppTestCase {

    /**
     * Returns right after the tap, so callers must wait on the activity for the server's answer.
     */
    private static ChangePassActivity submit(Intent intent, String old, String fresh, String again) {
        ChangePassActivity activity = Robolectric.buildActivity(ChangePassActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.etOldPass)).setText(old);
        ((EditText) activity.findViewById(R.id.etNewPass)).setText(fresh);
        ((EditText) activity.findViewById(R.id.etRePass)).setText(again);
        click(activity, R.id.tvSubmit);
        return activity;
    }

    @Test
    public void drawerItemChangesThePasswordOnceTheOldOneIsRight() {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.drawerNavigation)).getMenu().performIdentifierAction(R.id.changePass, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ChangePassActivity.class.getName(), intent.getComponent().getClassName());

        // SEED_PASSWORD is the signed-in user's current password, so this first change succeeds,
        // shows the toast and finishes the screen.
        ChangePassActivity activity = submit(intent, SEED_PASSWORD, "newpass1", "newpass1");
        await(activity::isFinishing);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());

        // The same old password now fails, because it was just replaced by newpass1, and the
        // screen stays open with an error dialog.
        activity = submit(intent, SEED_PASSWORD, "newpass2", "newpass2");
        await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals("Something wrong!", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fieldsAreCheckedInOrderBeforeAnythingIsSent() {
        // A null intent is enough here, because validation runs before any request.
        ChangePassActivity activity = submit(null, "", "", "");
        EditText old = activity.findViewById(R.id.etOldPass), fresh = activity.findViewById(R.id.etNewPass),
                again = activity.findViewById(R.id.etRePass);
        assertEquals("Please enter old password", old.getError());
        // Only the first empty field is flagged; later fields stay clear until the earlier ones
        // pass.
        assertNull(fresh.getError());

        old.setText(SEED_PASSWORD);
        click(activity, R.id.tvSubmit);
        assertEquals("Please enter new password", fresh.getError());
        assertNull(again.getError());

        fresh.setText("newpass1");
        click(activity, R.id.tvSubmit);
        assertEquals("Please re-enter new password", again.getError());

        again.setText("newpass2");
        click(activity, R.id.tvSubmit);
        // A mismatch is reported on the re-enter field. Because validation failed, no dialog has
        // been created at all.
        assertEquals("Passwords do not match", again.getError());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }
}
