/*
 * Drives the driver validation form. It has text fields, a car spinner filled from a stored device
 * list, a gender choice, and two photo slots, one for the driver and one for the licence, each
 * filled from the gallery or the camera. Every test starts from the state open() builds: a
 * signed-in user, camera permission granted, a two-car device list and a stored device id. A
 * confirmed submit sends the driver to the test server, toasts and clears the form. The tests read
 * the saved drivers back from the server and also cover field order, permission results, failure
 * paths and unreadable images.
 */
package com.prirefen.insure.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.prirefen.insure.AppTestCase;
import com.prirefen.insure.R;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DriverValidationActivityTest extends AppTestCase {

    /**
     * Rebuilt before each test by open(); a test may replace it with a newly built activity.
     */
    private DriverValidationActivity form;

    /** The state My cars (J10) and the dashboard detail (J13) leave: the "device" list and the opened car's id. */
    @Before
    public void open() {
        // Sign in, grant camera and seed the preferences before building the activity, so the form
        // starts with these values in place.
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SharedPreferenceWriter prefs = SharedPreferenceWriter.getInstance(RuntimeEnvironment.getApplication());
        // Two cars; spinner position 0 means no choice ("Please select car"), while positions 1
        // and 2 select the cars.
        prefs.writeStringValue("device", "[{\"vehicleNo\":\"LY-482-KD\",\"id\":\"7301\"},{\"vehicleNo\":\"LY-915-PB\",\"id\":\"7302\"}]");
        prefs.writeStringValue(Constants.deviceID, "7301");
        form = Robolectric.buildActivity(DriverValidationActivity.class).setup().get();
    }

    @Test
    public void aFemaleDriverWithAPickedPhotoIsUploadedAndSubmitted() throws Exception {
        field(R.id.etDriverName).setText("Lea Martin");
        field(R.id.etDriverAge).setText("29");
        field(R.id.etDriverAddress).setText("3 Quai Rambaud, Lyon");
        field(R.id.etDriverPhone).setText("5550100999");
        // Position 2 is the second car, id 7302, which is the id the saved drivers are read back
        // under below.
        selectCar(2);
        click(form, R.id.rbFemale);

        // Tapping the photo slot opens a source-choice dialog, and its gallery option starts a
        // chooser for a result.
        click(form, R.id.llDriverImage);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        File photo = new File(form.getCacheDir(), "gallery.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        // Returning the file's Uri as the result makes the activity read and upload the image; its
        // toast then holds the uploaded file's URL.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        await(() -> ShadowToast.getTextOfLatestToast().contains("download-file/"));
        String imageUrl = ShadowToast.getTextOfLatestToast();
        // A successful upload shows the view icon for the driver photo.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ivViewDriverImage).getVisibility());

        // Submit first asks for confirmation, and Yes sends the driver.
        click(form, R.id.tvLogin);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        await(() -> "Driver Added Successfully..".equals(ShadowToast.getTextOfLatestToast()));
        // After success the form is cleared and the photo's view icon is hidden again.
        assertEquals("", field(R.id.etDriverName).getText().toString());
        assertEquals(View.GONE, form.findViewById(R.id.ivViewDriverImage).getVisibility());

        field(R.id.etDriverName).setText("Bruno Caron");
        field(R.id.etDriverAge).setText("41");
        field(R.id.etDriverAddress).setText("8 Rue Royale, Lyon");
        field(R.id.etDriverPhone).setText("5550100888");
        // The gender choice is reset after a submit, so this second driver is refused until a
        // gender is picked; no photo is attached this time.
        selectCar(2);
        click(form, R.id.tvLogin);
        assertEquals("Please select gender", ShadowToast.getTextOfLatestToast());
        click(form, R.id.rbMale);
        click(form, R.id.tvLogin);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        await(() -> field(R.id.etDriverName).getText().toString().isEmpty());

        // Read back the drivers saved for the second car with the stored access token; the first
        // record is the first driver submitted.
        JSONArray drivers = new JSONArray(RetrofitInit.getConnect().createConnection()
                .driverValidatedList(SharedPreferenceWriter.getInstance(form).getString(Constants.accesToken), 7302).execute().body().string());
        JSONObject driver = drivers.getJSONObject(0);
        assertEquals("Lea Martin", driver.getString("name"));
        assertEquals("Female", driver.getString("gender"));
        assertEquals(29, driver.getInt("age"));
        // The image URL stored is the one the upload toast reported, and the licence URL is empty
        // because no licence was picked.
        assertEquals(imageUrl, driver.getString("imageUrl"));
        assertEquals("", driver.getString("licenceUrl"));
        assertTrue(driver.getBoolean("validated"));
        assertEquals(17, driver.getInt("userId"));
        // The second driver was sent without a photo, so its imageUrl is empty.
        assertEquals("", drivers.getJSONObject(1).getString("imageUrl"));
    }

    @Test
    public void fieldsAreCheckedInOrderAndATakenLicenceCanBeViewedAndDeleted() throws Exception {
        int[] fields = {R.id.etDriverName, R.id.etDriverAge, R.id.etDriverAddress, R.id.etDriverPhone};
        String[] values = {"Lea Martin", "29", "3 Quai Rambaud, Lyon", "5550100999"};
        // Each submit flags only the first empty field, so filling one field per round walks the
        // order name, age, address, phone.
        for (int i = 0; i < fields.length; i++) {
            click(form, R.id.tvLogin);
            assertNotNull(field(fields[i]).getError());
            field(fields[i]).setText(values[i]);
        }
        // Once the text fields pass, the car check comes next and then gender, each reported by a
        // toast.
        click(form, R.id.tvLogin);
        assertEquals("Please select car", ShadowToast.getTextOfLatestToast());
        selectCar(1);
        click(form, R.id.tvLogin);
        assertEquals("Please select gender", ShadowToast.getTextOfLatestToast());

        // Registering an activity for the capture intent gives the camera option a handler to
        // resolve in this test.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "CameraActivity";
        shadowOf(form.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        click(form, R.id.llDriverLicence);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(form).getNextStartedActivityForResult();
        // The camera is told to write a fixed file named driverLicence.jpg; the test writes that
        // file itself under the IotaSmart folder before returning the result.
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("driverLicence.jpg", output.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "IotaSmart/driverLicence.jpg"))) {
            Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data intent, so the image has to come from the output file the
        // activity named.
        shadowOf(form).receiveResult(shot.intent, Activity.RESULT_OK, null);
        await(() -> ShadowToast.getTextOfLatestToast().contains("download-file/"));
        // After the upload the captured file is removed, leaving the folder empty.
        assertEquals(0, new File(Environment.getExternalStorageDirectory(), "IotaSmart").list().length);

        // The view icon opens a dialog that shows the picked image.
        click(form, R.id.ivViewLicenceImage);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        assertNotNull(preview.<ImageView>findViewById(R.id.ivImageView).getDrawable());
        preview.dismiss();

        // Delete removes the uploaded licence and then hides both its view and delete icons.
        click(form, R.id.ivDeleteDriverLicence);
        await(() -> "File deleted successfully..".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, form.findViewById(R.id.ivViewLicenceImage).getVisibility());
        assertFalse(form.findViewById(R.id.ivDeleteDriverLicence).isShown());
    }

    @Test
    public void grantingCameraWithStorageAlreadyGrantedBuildsTheForm() {
        // Camera denied at creation but storage granted; granting camera later through the
        // permission callback must still give a working form, shown by the name check on submit.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form = Robolectric.buildActivity(DriverValidationActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        form.onRequestPermissionsResult(DriverValidationActivity.MY_PERMISSIONS_REQUEST_CAMERA,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        click(form, R.id.tvLogin);
        assertNotNull(field(R.id.etDriverName).getError());
    }

    @Test
    public void theNextDriverMustPickTheCarAgain() {
        fill();
        selectCar(1);
        click(form, R.id.rbFemale);
        click(form, R.id.tvLogin);
        // Answering No still clears the form, and the car choice with it, so the next driver runs
        // into the car check.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvNo).performClick();
        await(() -> field(R.id.etDriverName).getText().toString().isEmpty());
        fill();
        click(form, R.id.rbMale);
        click(form, R.id.tvLogin);
        // The car is checked before gender, so this toast appears even though a gender is now
        // picked.
        assertEquals("Please select car", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedSubmitHidesTheProgressDialog() throws Exception {
        fill();
        selectCar(1);
        click(form, R.id.rbFemale);
        // Go offline only after filling the form, so that only the submit request fails.
        goOffline();
        click(form, R.id.tvLogin);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // The failure path has to dismiss the progress dialog, so the test waits until it is no
        // longer showing.
        await(() -> !progress.isShowing());
    }

    @Test
    public void aFailedDeleteHidesTheProgressDialog() throws Exception {
        File photo = new File(form.getCacheDir(), "gallery.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // With the network down, the delete request fails too, and its progress dialog must still
        // close.
        goOffline();
        pick(R.id.llDriverLicence, photo);
        click(form, R.id.ivDeleteDriverLicence);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        await(() -> !progress.isShowing());
    }

    @Test
    public void aPickedFileThatIsNoImageIsRefused() throws Exception {
        File text = new File(form.getCacheDir(), "notes.jpg");
        try (OutputStream out = new FileOutputStream(text)) {
            out.write("not an image".getBytes());
        }
        // Makes BitmapFactory return null for bytes that are not an image, so the activity's check
        // on an unreadable file actually runs.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        pick(R.id.llDriverImage, text);
        assertEquals("Image could not be read", ShadowToast.getTextOfLatestToast());
        // The refused file leaves the photo's view icon hidden.
        assertEquals(View.GONE, form.findViewById(R.id.ivViewDriverImage).getVisibility());
    }

    /**
     * Puts file into the given photo slot through the gallery option, answering the chooser with
     * the file's Uri.
     */
    private void pick(int slot, File file) {
        click(form, slot);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /**
     * Fills the four text fields with valid values, leaving car and gender unset.
     */
    private void fill() {
        field(R.id.etDriverName).setText("Lea Martin");
        field(R.id.etDriverAge).setText("29");
        field(R.id.etDriverAddress).setText("3 Quai Rambaud, Lyon");
        field(R.id.etDriverPhone).setText("5550100999");
    }

    /**
     * Spinner selection callbacks are posted to the main looper, so it is idled here to make the
     * activity see the choice before any submit.
     */
    private void selectCar(int position) {
        ((Spinner) form.findViewById(R.id.spSelectDevice)).setSelection(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private EditText field(int id) {
        return form.findViewById(id);
    }
}
