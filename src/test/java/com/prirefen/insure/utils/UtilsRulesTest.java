/*
 * Checks rules of the utility classes under Robolectric. The rules cover speed and distance
 * bookkeeping with its update listener, and preference reads and clearing. They also cover
 * persisted locale switching, and a spinner adapter that puts an unselectable placeholder ahead of
 * wrapped items. Each test uses only the application context set before it or an activity it
 * builds itself.
 */
package com.prirefen.insure.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void dataMaxSpeedFollowsCurrentSpeedAndDistanceSumsUntilReset() {
        // Lambdas cannot reassign captured locals, so the two listener call counts live in a final
        // array: index 0 for the constructor's listener, index 1 for the replacement.
        final int[] updates = {0, 0};
        Data data = new Data(() -> updates[0]++);

        data.setCurSpeed(30);
        data.setCurSpeed(55);
        data.setCurSpeed(20);
        // The maximum follows the highest current speed: 30, 55, 20 leaves 55, and after a reset
        // to 0 a speed of 12 becomes the new maximum.
        assertEquals(55, data.getMaxSpeed(), 0);
        data.setMaxSpeed(0);
        data.setCurSpeed(12);
        assertEquals(12, data.getMaxSpeed(), 0);

        data.addDistance(120.5);
        data.addDistance(79.5);
        // 120.5 + 79.5 accumulates to 200; setDistance(0) restarts the sum, so adding 5 then gives
        // 5.
        assertEquals(200, data.getDistance(), 1e-9);
        data.setDistance(0);
        data.addDistance(5);
        assertEquals(5, data.getDistance(), 1e-9);

        data.update();
        data.setOnGpsServiceUpdate(() -> updates[1]++);
        data.update();
        // Each update reached only the listener set at that time, so setOnGpsServiceUpdate
        // replaces the first listener rather than adding a second.
        assertEquals(1, updates[0]);
        assertEquals(1, updates[1]);
    }

    @Test
    public void preferencesReadMissingKeysAsEmptyAndClearRemovesEverything() {
        SharedPreferenceWriter writer = SharedPreferenceWriter.getInstance(context);
        // A key never written reads as the empty string, not null.
        assertEquals("", writer.getString(Constants.batteryStats));

        writer.writeStringValue(Constants.userId, "42");
        writer.writeStringValue(Constants.accesToken, "token");
        // A second getInstance call sees the value written through the first.
        assertEquals("42", SharedPreferenceWriter.getInstance(context).getString(Constants.userId));

        writer.clearPreferenceValues();
        assertEquals("", writer.getString(Constants.userId));
        assertEquals("", writer.getString(Constants.accesToken));
    }

    @Test
    public void localeHelperKeepsTheLanguageAndLocalisesResources() {
        assertEquals("en", LocaleHelper.getLanguage(context));

        Context french = LocaleHelper.setLocale(context, "fr");
        // setLocale stores the language, read back here through the original context, and returns
        // a context whose resources use it; onAttach applies the stored language again.
        assertEquals("fr", LocaleHelper.getLanguage(context));
        assertEquals("fr", french.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("fr", LocaleHelper.onAttach(context).getResources().getConfiguration().getLocales().get(0).getLanguage());

        LocaleHelper.setLocale(context, "es");
        assertEquals("es", LocaleHelper.getLanguage(context));
    }

    @Test
    public void spinnerPlaceholderHasNoItemAndRowsMapToWrappedIndexes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayAdapter<String> cars = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, Arrays.asList("car A", "car B"));
        NothingSelectedSpinnerAdapter adapter = new NothingSelectedSpinnerAdapter(cars, android.R.layout.simple_spinner_item, activity);

        // Two cars plus the placeholder at position 0 give 3; position p maps to wrapped index p -
        // 1, so position 2 is "car B" with id 1.
        assertEquals(3, adapter.getCount());
        assertNull(adapter.getItem(0));
        assertEquals(-1, adapter.getItemId(0));
        assertFalse(adapter.isEnabled(0));
        // The placeholder still gets a view, even with no convert view and no parent.
        assertNotNull(adapter.getView(0, null, null));
        assertEquals("car B", adapter.getItem(2));
        assertEquals(1, adapter.getItemId(2));
        assertTrue(adapter.isEnabled(2));

        Spinner spinner = new Spinner(activity);
        spinner.setAdapter(adapter);
        // A new Spinner starts on position 0, the placeholder, so nothing is selected; position 1
        // gives "car A" with its wrapped id 0.
        assertNull(spinner.getSelectedItem());
        spinner.setSelection(1);
        assertEquals("car A", spinner.getSelectedItem());
        assertEquals(0, spinner.getSelectedItemId());
    }
}
