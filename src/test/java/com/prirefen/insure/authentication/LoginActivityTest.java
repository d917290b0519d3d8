/*
 * Drives the login screen under Robolectric against the backend that AppTestCase prepares. A
 * helper opens the app's launcher activity, types a user name and password, and taps login. Each
 * test then checks one outcome: a stored session and Home opening, field errors that stop the
 * request, or a rejected password that keeps the screen open. One test builds the login request
 * through the Retrofit service without sending it and checks its URL.
 */
package com.prirefen.insure.authentication;

import android.content.Intent;
import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.prirefen.insure.AppTestCase;
import com.prirefen.insure.R;
import com.prirefen.insure.activities.HomeActivity;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestCase {

    /**
     * Starts from the package's launch intent rather than naming LoginActivity directly, so the
     * assertion below also checks that login is the launcher entry. Any server reply arrives
     * later, so callers must poll for its effects.
     */
    private static LoginActivity typeAndLogin(String user, String password) {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        ((EditText) activity.findViewById(R.id.etUserName)).setText(user);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        click(activity, R.id.tvLogin);
        return activity;
    }

    @Test
    public void goodCredentialsStoreTheSessionAndOpenHome() {
        LoginActivity activity = typeAndLogin(SEED_USER, SEED_PASSWORD);
        // The activity finishes only once a reply has been handled, so waiting here makes sure the
        // next intent and the preferences are filled in before they are read.
        await(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        SharedPreferenceWriter prefs = SharedPreferenceWriter.getInstance(activity);
        assertEquals("17", prefs.getString(Constants.userId));
        assertEquals(SEED_USER, prefs.getString(Constants.userName));
        assertFalse(prefs.getString(Constants.accesToken).isEmpty());
        assertFalse(prefs.getString(Constants.refreshToken).isEmpty());

        // Starting Home from the recorded intent checks that it sets up with the new session and
        // inflates its fragment container.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertNotNull(home.findViewById(R.id.frame));
    }

    @Test
    public void theLoginRequestCarriesNoCredentialInItsUrl() throws Exception {
        // request() on the Retrofit call gives the OkHttp request without running it. A null query
        // means the grant type, client values, user name and password are not in the URL.
        okhttp3.Request login = RetrofitInit.getConnect().createConnection()
                .userLogin("password", "CLIENT_ID", "CLIENT_SECRET", SEED_USER, SEED_PASSWORD, Constants.tokenIOTASMART).request();
        assertNull(login.url().query());
    }

    @Test
    public void emptyFieldsGetAnErrorInOrderAndSendNothing() {
        LoginActivity activity = typeAndLogin("", "");
        EditText user = activity.findViewById(R.id.etUserName), password = activity.findViewById(R.id.etPassword);
        // With both fields blank, only the user name field gets an error, so checking stops at the
        // first empty field.
        assertEquals("Please enter user name", user.getError());
        assertNull(password.getError());

        user.setText(SEED_USER);
        click(activity, R.id.tvLogin);
        assertEquals("Please enter password", password.getError());
        // No dialog means no progress dialog was shown. Together with the activity still running,
        // this shows that no login was attempted.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wrongPasswordKeepsTheLoginScreenAndSaysSo() {
        LoginActivity activity = typeAndLogin(SEED_USER, "wrong");
        // The error dialog appears only after the server answers, so the test polls until the
        // latest dialog is a SweetAlertDialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);

        assertEquals("Invalid user name or password", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A failed login leaves the stored access token empty, so no partial session is written.
        assertEquals("", SharedPreferenceWriter.getInstance(activity).getString(Constants.accesToken));
    }
}
