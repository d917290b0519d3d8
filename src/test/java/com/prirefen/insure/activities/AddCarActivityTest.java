/*
 * Drives AddCarActivity's form through Robolectric after signIn. One test fills the eleven fields
 * one at a time and checks that the validation error moves along with them. It then submits the
 * form and reads the new car back from the server's device list. The other test checks that a
 * decimal fuel tank value is rejected at the form. FIELDS and VALUES are parallel arrays of equal
 * length: VALUES[i] is typed into FIELDS[i].
 */
package com.prirefen.insure.activities;

import android.widget.EditText;

import com.prirefen.insure.AppTestCase;
import com.prirefen.insure.R;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class AddCarActivityTest extends AppTestCase {

    private static final int[] FIELDS = {R.id.etVehicleName, R.id.etDriverName, R.id.etUniqueId, R.id.etPhone, R.id.etVehicleType,
            R.id.etVehicleMake, R.id.etFuelType, R.id.etEngineCC, R.id.etCurrentOdometer, R.id.etFuelTank, R.id.etCarModel};
    private static final String[] VALUES = {"LY-100-ZZ", "Lea Martin", "358901045512399", "5550100999", "SUV", "Dacia", "Diesel", "1461", "15000", "50", "Duster"};

    @Test
    public void fieldsAreCheckedInOrderThenTheCarIsAdded() throws Exception {
        signIn();
        AddCarActivity form = Robolectric.buildActivity(AddCarActivity.class).setup().get();
        // Before each field is filled, a submit must put an error on it, so the form is expected
        // to check the fields in FIELDS order and flag the first empty one. Setting the text must
        // then clear that error.
        for (int i = 0; i < FIELDS.length; i++) {
            EditText field = form.findViewById(FIELDS[i]);
            click(form, R.id.tvAddCar);
            assertNotNull(field.getError());
            field.setText(VALUES[i]);
            assertNull(field.getError());
        }
        click(form, R.id.tvAddCar);
        // The test continues only once isFinishing is true, meaning the activity has started to
        // close after a successful submit.
        await(form::isFinishing);
        assertEquals("Device created Successfully", ShadowToast.getTextOfLatestToast());

        // Reads the list back with the stored access token and takes the element at index 2 as the
        // car just added. The assertions below use the server's field names as they stand,
        // codometer included.
        JSONObject added = new JSONArray(RetrofitInit.getConnect().createConnection()
                .deviceList(SharedPreferenceWriter.getInstance(form).getString(Constants.accesToken), 17).execute().body().string())
                .getJSONObject(2);
        assertEquals("LY-100-ZZ", added.getString("name"));
        assertEquals("Lea Martin", added.getString("driverName"));
        assertEquals("358901045512399", added.getString("uniqueId"));
        assertEquals("Diesel", added.getString("fuelType"));
        assertEquals(15000, added.getInt("codometer"));
        assertEquals(50, added.getInt("fuelTankL"));
        // No entry in FIELDS supplies targetPerDay, so the stored record is expected to hold 0.
        assertEquals(0, added.getInt("targetPerDay"));
    }

    @Test
    public void aFuelTankWithDecimalsGetsAnErrorAndNothingIsSent() {
        signIn();
        AddCarActivity form = Robolectric.buildActivity(AddCarActivity.class).setup().get();
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) form.findViewById(FIELDS[i])).setText(VALUES[i]);
        }
        EditText tank = form.findViewById(R.id.etFuelTank);
        // Every other field holds a valid value, so the only failing check is the fuel tank, which
        // the form must require to be a whole number.
        tank.setText("40.5");
        click(form, R.id.tvAddCar);
        assertNotNull(tank.getError());
        // No dialog of any kind may have appeared after the rejected submit.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
