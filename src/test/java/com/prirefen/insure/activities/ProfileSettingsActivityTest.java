/*
 * Walks from the home drawer's profile item into ProfileSettingsActivity. It checks that the form
 * shows the values kept in SharedPreferenceWriter, that the emergency link opens
 * AddPreferenceActivity, and that submit writes the edited fields back and finishes. The city is
 * written to preferences before HomeActivity starts, so the form has a stored city to show next to
 * the signed-in user's details.
 */
package com.prirefen.insure.activities;

import android.content.Intent;
import android.widget.EditText;

import com.prirefen.insure.AppTestCase;
import com.prirefen.insure.R;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.support.design.widget.NavigationView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileSettingsActivityTest extends AppTestCase {

    @Test
    public void drawerProfileShowsStoredFieldsSubmitStoresThemAndEmergencyOpensContacts() {
        signIn();
        SharedPreferenceWriter prefs = SharedPreferenceWriter.getInstance(RuntimeEnvironment.getApplication());
        prefs.writeStringValue(Constants.userCity, "Lyon");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home stores the user's details asynchronously, and waiting for the last name keeps the
        // profile form from being read before the preferences are filled.
        await(() -> "Martin".equals(prefs.getString(Constants.userLName)));
        ((NavigationView) home.findViewById(R.id.drawerNavigation)).getMenu().performIdentifierAction(R.id.profile, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProfileSettingsActivity.class.getName(), next.getComponent().getClassName());

        ProfileSettingsActivity profile = Robolectric.buildActivity(ProfileSettingsActivity.class, next).setup().get();
        assertEquals("Alex", text(profile, R.id.tvFName));
        assertEquals("Martin", text(profile, R.id.tvLName));
        assertEquals("driver@insure.example", text(profile, R.id.tvEmail));
        assertEquals("5550100123", text(profile, R.id.tvPhone));
        // Lyon comes from the value written straight to preferences above, not from the sign-in.
        assertEquals("Lyon", text(profile, R.id.tvCity));

        click(profile, R.id.tvEmergency);
        // The emergency link starts AddPreferenceActivity without leaving the profile form, so the
        // form can still be edited and submitted after it.
        assertEquals(AddPreferenceActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());

        ((EditText) profile.findViewById(R.id.tvAddress)).setText("3 Quai Saint-Vincent");
        ((EditText) profile.findViewById(R.id.tvCity)).setText("");
        // Submit stores every field, including the emptied city as an empty string, and finishes
        // the activity. The untouched first name keeps its stored value.
        click(profile, R.id.tvSubmit);
        assertTrue(profile.isFinishing());
        assertEquals("3 Quai Saint-Vincent", prefs.getString(Constants.userADD));
        assertEquals("", prefs.getString(Constants.userCity));
        assertEquals("Alex", prefs.getString(Constants.userFName));
    }

    /**
     * Every profile field is an EditText, so the helper reads its current text.
     */
    private static String text(ProfileSettingsActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}
