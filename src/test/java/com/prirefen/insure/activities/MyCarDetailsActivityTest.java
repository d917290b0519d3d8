/*
 * Drives MyCarDetailsActivity under Robolectric, launched with an intent built like the one a My
 * cars row sends, and checks the car fields, the edit toggle and the drivers list with their image
 * dialogs. Both tests sign in first. rowOf builds the launch intent from two fixed cars and a
 * position. driverRow waits for the drivers adapter to hold one entry, then lays the list out so
 * that its first row view can be read. The second test sends a driver without images to the
 * addDriverValidation call before it launches the activity.
 */
package com.prirefen.insure.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prirefen.insure.AppTestCase;
import com.prirefen.insure.R;
import com.prirefen.insure.model.BeanDashBoardDetail;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MyCarDetailsActivityTest extends AppTestCase {

    @Test
    public void aCarRowShowsItsFieldsReadOnlyUntilEditAndItsDriversWithTheirImages() {
        signIn();
        // Position 0 picks the Renault with id 7301, so the device id field reads 7301; the year
        // reads 2025 because rowOf gives that year to both cars.
        MyCarDetailsActivity details = Robolectric.buildActivity(MyCarDetailsActivity.class, rowOf(0)).setup().get();
        EditText make = details.findViewById(R.id.etVehicleMake);
        assertEquals("7301", ((EditText) details.findViewById(R.id.etDeviceId)).getText().toString());
        assertEquals("Renault", make.getText().toString());
        assertEquals("Clio", ((EditText) details.findViewById(R.id.etVechileModel)).getText().toString());
        assertEquals("Petrol", ((EditText) details.findViewById(R.id.etFuelType)).getText().toString());
        assertEquals("2025", ((EditText) details.findViewById(R.id.etYear)).getText().toString());
        // The fields start disabled, and tapping ivEdit is the step that enables them.
        assertFalse(make.isEnabled());
        click(details, R.id.ivEdit);
        assertTrue(make.isEnabled());

        View driver = driverRow(details);
        assertEquals("Sam Martin", ((TextView) driver.findViewById(R.id.tvName)).getText().toString());
        assertEquals("Gender  : male", ((TextView) driver.findViewById(R.id.tvGender)).getText().toString());
        assertEquals("YES", ((TextView) driver.findViewById(R.id.tvValidated)).getText().toString());
        // The licence link and the PAN card link each open an image dialog. Each pass checks that
        // the dialog shows and holds ivImageView, then closes it with ivBack, so the second click
        // starts with no dialog showing.
        for (int id : new int[]{R.id.tvLicence, R.id.tvPanCard}) {
            driver.findViewById(id).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertNotNull(dialog.<ImageView>findViewById(R.id.ivImageView));
            dialog.findViewById(R.id.ivBack).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void aDriverWithoutImagesIsNotValidatedAndHasNoLicenceToShow() throws Exception {
        signIn();
        JsonObject driver = new JsonObject();
        driver.addProperty("name", "Lea Martin");
        driver.addProperty("deviceId", 7302);
        // The call runs synchronously, so this driver, which has only a name and device 7302 and
        // no images, exists before the activity for that device asks for its drivers.
        RetrofitInit.getConnect().createConnection().addDriverValidation(
                SharedPreferenceWriter.getInstance(RuntimeEnvironment.getApplication()).getString(Constants.accesToken), driver).execute();

        // Position 1 selects the second car, id 7302, which is the device the driver above was
        // added to.
        MyCarDetailsActivity details = Robolectric.buildActivity(MyCarDetailsActivity.class, rowOf(1)).setup().get();
        View row = driverRow(details);
        assertEquals("NO", ((TextView) row.findViewById(R.id.tvValidated)).getText().toString());
        row.findViewById(R.id.tvLicence).performClick();
        // With no licence image, the tap gives a toast instead of an image dialog.
        assertEquals("No image", ShadowToast.getTextOfLatestToast());
    }

    /** The intent a My cars row sends (AdapterMyCar): MyPolicy's list of the seed cars and the tapped position. */
    private static Intent rowOf(int position) {
        // Each row holds id, vehicle number, make, model and fuel type, in the order the setters
        // below read them.
        ArrayList<BeanDashBoardDetail> cars = new ArrayList<>();
        for (String[] car : new String[][]{{"7301", "LY-482-KD", "Renault", "Clio", "Petrol"}, {"7302", "LY-915-PB", "Peugeot", "308", "Diesel"}}) {
            BeanDashBoardDetail bean = new BeanDashBoardDetail();
            bean.setId(car[0]);
            bean.setVehicleNo(car[1]);
            bean.setVehicleName(car[2]);
            bean.setCarModel(car[3]);
            bean.setFuelType(car[4]);
            bean.setYear("2025");
            cars.add(bean);
        }
        Bundle bundle = new Bundle();
        // The car list and the tapped position travel together in one Bundle under the extra key,
        // not as separate intent extras.
        bundle.putSerializable("al_arraylist", cars);
        bundle.putInt("position", position);
        return new Intent(RuntimeEnvironment.getApplication(), MyCarDetailsActivity.class).putExtra("extra", bundle);
    }

    private static View driverRow(MyCarDetailsActivity details) {
        RecyclerView list = details.findViewById(R.id.rvView);
        // The drivers arrive asynchronously, so this waits until the adapter exists and holds
        // exactly one driver before it lays anything out.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The measure and layout at a fixed 1080 by 1920 size make the RecyclerView create its row
        // views; without them getChildAt(0) may have no child to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }
}
