/*
 * Checks the help form's submit: it flags the first empty field of name, email and issue in that
 * order and keeps the screen open while any field is empty. With all three fields filled it toasts
 * success and finishes the activity.
 */
package com.prirefen.insure.activities;

import android.widget.EditText;

import com.prirefen.insure.AppTestCase;
import com.prirefen.insure.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HelpActivityTest extends AppTestCase {

    @Test
    public void fieldsAreCheckedInOrderThenSubmitToastsAndCloses() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.etUserName);
        EditText email = activity.findViewById(R.id.etEmail);
        EditText issue = activity.findViewById(R.id.etIssue);

        click(activity, R.id.tvSubmit);
        // Only the first empty field gets an error; email stays clear until name is filled in.
        assertEquals("Please enter name", String.valueOf(name.getError()));
        assertNull(email.getError());
        name.setText("Alex Martin");
        assertNull(name.getError());
        click(activity, R.id.tvSubmit);
        assertEquals("Please enter email", String.valueOf(email.getError()));
        email.setText("driver@insure.example");
        click(activity, R.id.tvSubmit);
        assertEquals("Please enter Issue", String.valueOf(issue.getError()));
        // A failed check leaves the activity open.
        assertFalse(activity.isFinishing());

        issue.setText("The trip list does not refresh");
        click(activity, R.id.tvSubmit);
        assertEquals("Submitted successfully..", ShadowToast.getTextOfLatestToast());
        // A complete form ends the screen, so the activity is finishing.
        assertTrue(activity.isFinishing());
    }
}
