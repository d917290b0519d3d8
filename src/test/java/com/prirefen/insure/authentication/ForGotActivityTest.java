/*
 * Tests ForGotActivity opened from the login screen's forgot password link. An empty email is
 * refused before anything is sent, a known email gives the server's success toast, and an unknown
 * email gives an error dialog. openFromLogin also checks that the link starts ForGotActivity.
 */
package com.prirefen.insure.authentication;

import android.content.Intent;
import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.prirefen.insure.AppTestCase;
import com.prirefen.insure.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ForGotActivityTest extends AppTestCase {

    private ForGotActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tvForgotPass);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForGotActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ForGotActivity.class, next).setup().get();
    }

    @Test
    public void emailIsRequiredThenTheServersAnswerIsShown() {
        ForGotActivity activity = openFromLogin();
        EditText email = activity.findViewById(R.id.etEmail);
        click(activity, R.id.tvResetPass);
        assertEquals("Please enter email", email.getError());
        // The empty email is stopped before any request, so no dialog has been shown.
        assertNull(ShadowDialog.getLatestDialog());

        email.setText(SEED_USER);
        click(activity, R.id.tvResetPass);
        // The reset call answers asynchronously, so the test waits for a toast before comparing
        // its text.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Password reset instructions have been sent to " + SEED_USER, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownEmailShowsAnErrorDialog() {
        ForGotActivity activity = openFromLogin();
        ((EditText) activity.findViewById(R.id.etEmail)).setText("nobody@insure.example");
        click(activity, R.id.tvResetPass);
        await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals("Something wrong!", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        // An unknown address gives only the error dialog, with no toast shown.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
