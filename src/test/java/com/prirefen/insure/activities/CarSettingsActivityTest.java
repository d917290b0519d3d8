/*
 * Checks that the car alert switches keep their state across activity instances. Every switch in
 * STORED starts off, and the on or off state left by clicks is read back by a newly opened
 * activity. The switches in ALWAYS_ON stay checked however often they are clicked, both in the
 * same activity and in the next one.
 */
package com.prirefen.insure.activities;

import android.widget.CompoundButton;

import com.prirefen.insure.AppTestCase;
import com.prirefen.insure.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CarSettingsActivityTest extends AppTestCase {

    /**
     * Switches whose state is kept between openings; both tests rely on each one starting
     * unchecked.
     */
    private static final int[] STORED = {R.id.switchStats, R.id.switchPenalty, R.id.switch_fatigue, R.id.switch_tripStart,
            R.id.switch_tripEnd, R.id.switchRapidAcc, R.id.switchHardBrake, R.id.switchEngineOn, R.id.switchEngineOff, R.id.switchIdling};
    /**
     * Switches that read as checked before a click, after it, and in a new activity.
     */
    private static final int[] ALWAYS_ON = {R.id.switchEmergency, R.id.switchCrash, R.id.switchDiagonstic, R.id.switchDevice};

    private static CarSettingsActivity open() {
        return Robolectric.buildActivity(CarSettingsActivity.class).setup().get();
    }

    private static boolean checked(CarSettingsActivity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    @Test
    public void eachSwitchTurnedOnIsShownCheckedNextTime() {
        CarSettingsActivity first = open();
        for (int id : STORED) {
            assertFalse(checked(first, id));
            // One click turns the switch on, and that state must be stored for the next activity.
            click(first, id);
        }
        CarSettingsActivity next = open();
        for (int id : STORED) {
            assertTrue(checked(next, id));
        }
    }

    @Test
    public void switchTurnedBackOffIsShownOffAndAlwaysOnAlertsStayOn() {
        CarSettingsActivity first = open();
        for (int id : STORED) {
            // Two clicks turn each switch on and then back off, so the stored value must follow
            // the last change, not the first.
            click(first, id);
            click(first, id);
        }
        for (int id : ALWAYS_ON) {
            click(first, id);
            assertTrue(checked(first, id));
        }
        // A new activity reads the stored states rather than sharing views with the first one.
        CarSettingsActivity next = open();
        for (int id : STORED) {
            assertFalse(checked(next, id));
        }
        for (int id : ALWAYS_ON) {
            assertTrue(checked(next, id));
        }
    }
}
