/*
 * Tests VehicleDetailActivity, the car form reached from the home My car tab or drawer. In edit
 * mode it loads the first car and saves the changes. In add mode, started with from set to AddCar,
 * its fields start blank and saving creates a new device. The failure tests call goOffline before
 * a save or a load and check that the progress dialog closes.
 */
package com.prirefen.insure.activities;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.prirefen.insure.AppTestCase;
import com.prirefen.insure.R;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class VehicleDetailActivityTest extends AppTestCase {

    /**
     * The five inputs in the order the form validates them; the add-mode test flags them one at a
     * time in this sequence.
     */
    private static final int[] FIELDS = {R.id.etLicence, R.id.etClass, R.id.etMake, R.id.etModel, R.id.etEngineCC};

    @Test
    public void myCarTabPreloadsTheFirstCarAndSavesTheChangeThroughUpdateCar() {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.mycar);
        VehicleDetailActivity form = Robolectric.buildActivity(VehicleDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The first car loads asynchronously, and a non-empty make shows that the form is filled.
        await(() -> field(form, R.id.etMake).length() > 0);
        assertEquals("LY-482-KD", field(form, R.id.etLicence).getText().toString());
        assertEquals("Hatchback", field(form, R.id.etClass).getText().toString());
        assertEquals("Clio", field(form, R.id.etModel).getText().toString());
        assertEquals("1200", field(form, R.id.etEngineCC).getText().toString());

        field(form, R.id.etModel).setText("Clio V");
        field(form, R.id.etEngineCC).setText("1330");
        // After a save the form finishes and starts HomeActivity with from set to AddCar, the same
        // extra as in add mode.
        click(form, R.id.tvProceed);
        await(form::isFinishing);
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AddCar", next.getStringExtra("from"));

        ((NavigationView) home.findViewById(R.id.drawerNavigation)).getMenu().performIdentifierAction(R.id.vehicleDetail, 0);
        // Opening the form again from the drawer loads the car once more, so the changed model and
        // engine size show that the update was stored.
        VehicleDetailActivity again = Robolectric.buildActivity(VehicleDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        await(() -> field(again, R.id.etMake).length() > 0);
        assertEquals("Clio V", field(again, R.id.etModel).getText().toString());
        assertEquals("1330", field(again, R.id.etEngineCC).getText().toString());
    }

    @Test
    public void addModeStartsBlankChecksFieldsInOrderAndAddsTheCar() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleDetailActivity.class).putExtra("from", "AddCar");
        VehicleDetailActivity form = Robolectric.buildActivity(VehicleDetailActivity.class, intent).setup().get();
        String[] values = {"LY-100-ZZ", "SUV", "Dacia", "Duster", "1461"};
        // Each pass submits with the current field still empty and expects an error on it. It then
        // fills the field and expects the error gone, so the earlier fields are already valid when
        // the next one is checked.
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals("", field(form, FIELDS[i]).getText().toString());
            click(form, R.id.tvProceed);
            assertNotNull(field(form, FIELDS[i]).getError());
            field(form, FIELDS[i]).setText(values[i]);
            assertNull(field(form, FIELDS[i]).getError());
        }
        click(form, R.id.tvProceed);
        await(form::isFinishing);
        assertEquals("AddCar", shadowOf(form).getNextStartedActivity().getStringExtra("from"));

        // The device list is fetched with 17. The new car sits at index 2, after two earlier
        // entries, and its uniqueId must equal that same 17.
        JSONArray devices = new JSONArray(RetrofitInit.getConnect().createConnection()
                .deviceList(SharedPreferenceWriter.getInstance(form).getString(Constants.accesToken), 17).execute().body().string());
        JSONObject added = devices.getJSONObject(2);
        assertEquals("LY-100-ZZ", added.getString("name"));
        assertEquals("SUV", added.getString("carType"));
        assertEquals("Duster", added.getString("carModel"));
        // engineCc comes back as a number, although 1461 was typed as text.
        assertEquals(1461, added.getInt("engineCc"));
        assertEquals("17", added.getString("uniqueId"));
    }

    @Test
    public void engineCcThatIsNotAWholeNumberGetsAnErrorAndNothingIsSent() {
        signIn();
        VehicleDetailActivity form = Robolectric.buildActivity(VehicleDetailActivity.class).setup().get();
        await(() -> field(form, R.id.etMake).length() > 0);
        // 1.6 is refused because engine size must be a whole number. The error stops the save
        // before any progress dialog opens or the form finishes.
        field(form, R.id.etEngineCC).setText("1.6");
        click(form, R.id.tvProceed);
        assertNotNull(field(form, R.id.etEngineCC).getError());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aFailedSaveHidesTheProgressDialog() throws Exception {
        signIn();
        VehicleDetailActivity form = Robolectric.buildActivity(VehicleDetailActivity.class).setup().get();
        await(() -> field(form, R.id.etMake).length() > 0);
        // Going offline only after the load lets the form fill, so only the save fails.
        goOffline();
        click(form, R.id.tvProceed);
        // The dialog taken right after the tap is the save's progress dialog, and it must close
        // even though the request failed.
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> !progress.isShowing());
    }

    @Test
    public void aFailedLoadHidesTheProgressDialogAndSaysSo() throws Exception {
        signIn();
        goOffline();
        Robolectric.buildActivity(VehicleDetailActivity.class).setup();
        // A failed load shows a SweetAlertDialog with this exact content text. The first dialog
        // shown, the progress one, must be closed by then.
        await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals("Somthing wrong!", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
    }

    private static EditText field(VehicleDetailActivity activity, int id) {
        return activity.findViewById(id);
    }
}
