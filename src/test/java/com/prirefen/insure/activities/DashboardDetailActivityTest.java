/*
 * Opens the car detail screen with its figures passed as intent extras and checks that each one is
 * shown in its view. It then toggles the engine-cut switch twice, which sends a command for the
 * device id stored in preferences and toasts the command's name. A second test builds the engine
 * command request directly and checks that its body is form-encoded.
 */
package com.prirefen.insure.activities;

import android.content.Intent;
import android.widget.TextView;

import com.prirefen.insure.AppTestCase;
import com.prirefen.insure.R;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class DashboardDetailActivityTest extends AppTestCase {

    @Test
    public void showsTheCarFiguresAndSendsEngineCommandsForTheStoredDevice() {
        // The command is sent for this stored id rather than any extra, so it must be written
        // before the activity starts.
        SharedPreferenceWriter.getInstance(RuntimeEnvironment.getApplication()).writeStringValue(Constants.deviceID, "7301");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardDetailActivity.class)
                .putExtra("title", "LY-482-KD").putExtra("status", "Moving").putExtra("location", "Gare Part-Dieu, Lyon")
                .putExtra("speed", "42").putExtra("mSpeed", "42 km/h").putExtra("mDistance", "3.2 km")
                .putExtra("mTime", "12 min").putExtra("mAvg", "31 km/h").putExtra("mMileage", "14 km/l");
        DashboardDetailActivity activity = Robolectric.buildActivity(DashboardDetailActivity.class, intent).setup().get();

        int[] ids = {R.id.homeTitle, R.id.tvVehicleStatus, R.id.tvAddress, R.id.tvSpeed, R.id.tvDistance, R.id.tvTime, R.id.tvAvgSpeed, R.id.tvMileage};
        // The speed view shows the mSpeed extra, not the raw speed one.
        String[] shown = {"LY-482-KD", "Moving", "Gare Part-Dieu, Lyon", "42 km/h", "3.2 km", "12 min", "31 km/h", "14 km/l"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], ((TextView) activity.findViewById(ids[i])).getText().toString());
        }

        // The first toggle sends engineResume and the second engineStop, and each is echoed in a
        // toast.
        click(activity, R.id.switchEngineCut);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("engineResume", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.switchEngineCut);
        // Wait on the toast count, since the latest toast text is already non-null after the first
        // command.
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("engineStop", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theEngineCommandIsLabelledAsTheFormItIs() throws Exception {
        // Calling request() on the Retrofit call builds the HTTP request without sending it, so
        // its content type can be read without a server round trip.
        okhttp3.RequestBody body = RetrofitInit.getConnect().createConnection().engineCutOff(7301, "engineStop").request().body();
        assertEquals("application/x-www-form-urlencoded", body.contentType().type() + "/" + body.contentType().subtype());
    }
}
