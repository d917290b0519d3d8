package com.prirefen.insure.authentication;

import android.content.Intent;

import com.prirefen.insure.AppTestCase;
import com.prirefen.insure.R;
import com.prirefen.insure.activities.HomeActivity;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import android.widget.EditText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void goodCredentialsStoreTheSessionAndOpenHome() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etUserName)).setText("driver@insure.example");
        ((EditText) activity.findViewById(R.id.etPassword)).setText("drive123");
        click(activity, R.id.tvLogin);
        await(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        SharedPreferenceWriter prefs = SharedPreferenceWriter.getInstance(activity);
        assertEquals("17", prefs.getString(Constants.userId));
        assertEquals("driver@insure.example", prefs.getString(Constants.userName));
        assertTrue(!prefs.getString(Constants.accesToken).isEmpty());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertNotNull(home.findViewById(R.id.frame));
    }
}
