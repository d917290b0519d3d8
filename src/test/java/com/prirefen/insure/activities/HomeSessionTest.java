/*
 * Checks how the home screen handles the session kept in shared preferences. It covers logout from
 * the drawer, a token the server treats as expired being refreshed along with the stored profile,
 * and a refresh token the server refuses. Logout and the refused refresh both clear stored values,
 * finish home and start the login screen with FLAG_ACTIVITY_CLEAR_TOP, which assertBackAtLogin
 * checks.
 */
package com.prirefen.insure.activities;

import android.content.Intent;
import android.support.design.widget.NavigationView;

import com.prirefen.insure.AppTestCase;
import com.prirefen.insure.R;
import com.prirefen.insure.authentication.LoginActivity;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeSessionTest extends AppTestCase {

    /**
     * The preferences the activity reads and writes, used to seed tokens and to check what was
     * cleared or stored.
     */
    private final SharedPreferenceWriter prefs = SharedPreferenceWriter.getInstance(RuntimeEnvironment.getApplication());

    private static void assertBackAtLogin(HomeActivity home) {
        assertTrue(home.isFinishing());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TOP must be set on the login intent, so that activities above an existing login
        // screen are removed.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void logoutClearsThePreferencesAndReturnsToLogin() {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.drawerNavigation)).getMenu().performIdentifierAction(R.id.logout, 0);

        assertBackAtLogin(home);
        // Cleared values read back as empty strings.
        assertEquals("", prefs.getString(Constants.accesToken));
        assertEquals("", prefs.getString(Constants.userId));
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheProfileStored() {
        // A zero token lifetime makes the test server hand out an access token that is already
        // expired; the property is cleared in finally so later tests get normal tokens.
        System.setProperty("stubserver.tokenSeconds", "0");
        try {
            signIn();
        } finally {
            System.clearProperty("stubserver.tokenSeconds");
        }
        String expired = prefs.getString(Constants.accesToken);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Wait until the profile's phone is stored before comparing the token and the other
        // profile fields.
        await(() -> !prefs.getString(Constants.userPhone).isEmpty());

        assertNotEquals(expired, prefs.getString(Constants.accesToken));
        assertEquals("Alex", prefs.getString(Constants.userFName));
        assertEquals("Martin", prefs.getString(Constants.userLName));
        assertEquals(SEED_USER, prefs.getString(Constants.userEmail));
        assertEquals("5550100123", prefs.getString(Constants.userPhone));
        assertFalse(home.isFinishing());
    }

    @Test
    public void aRefusedRefreshTokenSendsTheUserBackToLogin() {
        signIn();
        // A stale access token together with a refresh token the server refuses leaves no valid
        // session.
        prefs.writeStringValue(Constants.accesToken, "stale");
        prefs.writeStringValue(Constants.refreshToken, "revoked");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The activity finishes on its own once the refresh is refused, so the test waits for
        // that.
        await(home::isFinishing);

        assertBackAtLogin(home);
        assertEquals("", prefs.getString(Constants.userId));
        assertEquals("", prefs.getString(Constants.refreshToken));
    }
}
