/*
 * Collects a driver record on one screen: name, age, address, phone, gender, a car from a device
 * list kept in shared preferences, and up to three photos for the driver, licence and PAN card
 * slots. Each photo comes from the gallery or the camera, is shrunk into the cache folder and
 * uploaded at once, and the URL the server returns is kept for its slot. ImageName ties a picker
 * click to the result callback and the upload, so it is set before chooseImage. Submitting checks
 * the fields, asks a yes/no question, posts the record with that answer and clears the form on
 * success.
 */
package com.prirefen.insure.activities;

import android.Manifest;
import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.JsonObject;
import com.prirefen.insure.R;
import com.prirefen.insure.databinding.ActivityDriverValidationBinding;
import com.prirefen.insure.databinding.DialogDriverValidateBinding;
import com.prirefen.insure.databinding.DialogImageBinding;
import com.prirefen.insure.retrofit.RetroInterface;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.CommonUtilities;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.LocaleHelper;
import com.prirefen.insure.utils.NothingSelectedSpinnerAdapter;
import com.prirefen.insure.utils.RealPathUtil;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DriverValidationActivity extends AppCompatActivity {

    /**
     * Set in onCreate before either permission path runs, so initView and every callback can read
     * views through it.
     */
    private ActivityDriverValidationBinding binding;
    /**
     * Numeric device id for the chosen car, sent as deviceId. It keeps its last value until
     * another row is read; strSelectedDevice, not this field, is what the submit check tests.
     */
    int selectedDevice;
    /**
     * Request code for the gallery pick. It equals MY_PERMISSIONS_REQUEST_CAMERA, but activity
     * results and permission results arrive in separate callbacks, so the two never meet.
     */
    private int SELECT_FILE = 1;
    private static final int REQUEST_CAMERA = 100;
    /**
     * Last compressed JPEG handed to upLoadImage. It is set in onActivityResult and set back to
     * null after a successful upload and after a saved record.
     */
    File commpressPath;

    /**
     * Source picker from chooseImage. It is dismissed and nulled both by its cancel row and at the
     * start of every onActivityResult, including cancelled results.
     */
    private Dialog cameraDialog;

    /**
     * Shared by addDriverData and deleteUploadFile. Each call replaces it, and the callbacks hide
     * whichever dialog the field holds at that time.
     */
    ProgressDialog progressBar;

    private File imageDestination;
    /**
     * Slot key: "driverImage", "driverLicence" or "driverPanCard". onActivityResult sends any
     * value other than the first and last of these into the licence branch.
     */
    private String ImageName;
    /**
     * Empty until an upload for the slot succeeds. Each then holds the server's "message" text, is
     * sent with the record, and is emptied again by a remote delete or a saved record.
     */
    private String driverImageUrl = "", driverLicenceUrl = "", driverPanCardUrl = "";
    /**
     * An empty string means not chosen yet; the submit check relies on this.
     */
    private String strSelectedDevice = "", strMaleFemale = "";

    /**
     * Local paths of the compressed files, read by the three full-screen viewers.
     */
    String pathDriverImage = "", pathDriverPan = "", pathLicence = "";

    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 1;
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 2;

    /**
     * Filled in step with al_deviceId from the same JSON elements, so index i in one list matches
     * index i in the other.
     */
    private ArrayList<String> al_array = new ArrayList<>();
    private ArrayList<String> al_deviceId = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is inflated before the permission check so the views exist on both paths,
        // even if initView never runs.
        binding = DataBindingUtil.setContentView(DriverValidationActivity.this, R.layout.activity_driver_validation);
        // initView wires every listener and loads the device list. It runs here only when camera
        // permission is already granted. Otherwise it runs from onRequestPermissionsResult once
        // camera, and storage if it was not yet granted, come back granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

            initView();

        } else {
            checkCameraPermission();
        }


    }


    /**
     * Fills the car list from preferences, attaches every click, selection and text listener, then
     * applies the translated labels. It must run at most once per screen, because it appends to
     * the two device lists without clearing them.
     */
    private void initView() {

        // The stored value is read as a JSON array whose elements carry "vehicleNo" and "id". For
        // example, [{"vehicleNo":"AB12","id":"7"}] gives al_array ["AB12"] and al_deviceId ["7"].
        String deviceData = SharedPreferenceWriter.getInstance(DriverValidationActivity.this).getString("device");
        // If parsing fails partway, elements already added stay in both lists and the spinner
        // shows them. getString also accepts a numeric id and returns its text.
        try {
            JSONArray jsonArray = new JSONArray(deviceData);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject js = jsonArray.getJSONObject(i);
                al_array.add(js.getString("vehicleNo"));
                al_deviceId.add(js.getString("id"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Spinner Drop down elements
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, al_array);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner

        binding.spSelectDevice.setAdapter(new NothingSelectedSpinnerAdapter(dataAdapter, R.layout.spinner_device, this));
        // The car name and id are both read here. The rest of the form only sees them through
        // strSelectedDevice and selectedDevice.
        binding.spSelectDevice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                try {

                    // Assigned before the id lookup. A failure in the lookup therefore still
                    // leaves the new name set, while selectedDevice keeps its old value.
                    strSelectedDevice = binding.spSelectDevice.getSelectedItem().toString();
                    // The row id from the wrapping adapter is used as an index into al_deviceId.
                    // For example, id 0 reads "7" and sets selectedDevice to 7. Any exception here
                    // is swallowed.
                    selectedDevice = Integer.parseInt(al_deviceId.get((int) id));
                    Log.e(">>>", String.valueOf(selectedDevice));

                } catch (Exception e) {

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each upload row stores its slot key in ImageName before opening the picker, because
        // onActivityResult reads the field, not the argument.
        binding.llDriverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ImageName = "driverImage";
                chooseImage(ImageName);
            }
        });

        binding.llDriverLicence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ImageName = "driverLicence";
                chooseImage(ImageName);
            }
        });

        binding.llDriverPanCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ImageName = "driverPanCard";
                chooseImage(ImageName);
            }
        });

        // Checks run in order and only the first empty field is flagged. The photo URLs are not
        // tested, so a record can be sent without any image.
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.etDriverName.getText().toString().isEmpty()) {

                    binding.etDriverName.setError("Please enter driver name");

                } else if (binding.etDriverAge.getText().toString().isEmpty()) {

                    binding.etDriverAge.setError("Please enter driver age");

                } else if (binding.etDriverAddress.getText().toString().isEmpty()) {

                    binding.etDriverAddress.setError("Please enter driver address");

                } else if (binding.etDriverPhone.getText().toString().isEmpty()) {

                    binding.etDriverPhone.setError("Please enter driver phone");

                } else if (strSelectedDevice.isEmpty()) {

                    CommonUtilities.getInstance().Toast(DriverValidationActivity.this, "Please select car");

                } else if (strMaleFemale.isEmpty()) {

                    CommonUtilities.getInstance().Toast(DriverValidationActivity.this, "Please select gender");

                } else {

                    driverValidation();

                }
            }
        });


        // Only the last path segment of the stored URL is sent. For example, "a/b/abc.jpg" sends
        // "abc.jpg", and a value with no slash is sent whole.
        binding.ivDeleteDriverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String strDriverImageUrl = driverImageUrl.substring(driverImageUrl.lastIndexOf("/") + 1);
                Log.e(">>>", strDriverImageUrl);
                deleteUploadFile(strDriverImageUrl, "driverImage");

            }
        });


        binding.ivDeleteDriverLicence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String strDriverLicenceUrl = driverLicenceUrl.substring(driverLicenceUrl.lastIndexOf("/") + 1);
                Log.e(">>>", strDriverLicenceUrl);
                deleteUploadFile(strDriverLicenceUrl, "driverLicence");

            }
        });


        binding.ivDeleteDriverPanCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String strDriverPanCardUrl = driverPanCardUrl.substring(driverPanCardUrl.lastIndexOf("/") + 1);
                Log.e(">>>", strDriverPanCardUrl);
                deleteUploadFile(strDriverPanCardUrl, "driverPanCard");

            }
        });


        // Shows the local compressed file, not the uploaded copy. decodeFile gives null for a
        // missing file, and setImageBitmap(null) then shows an empty screen.
        binding.ivViewDriverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DialogImageBinding dialogImageBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(DriverValidationActivity.this),
                                R.layout.dialog_image, null, false);

                Dialog dialog = new Dialog(DriverValidationActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(dialogImageBinding.getRoot());
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                ImageView imageView = dialog.findViewById(R.id.ivImageView);

                imageView.setImageBitmap(BitmapFactory.decodeFile(pathDriverImage));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();


            }
        });

        // Same viewer as the driver image, reading pathLicence.
        binding.ivViewLicenceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DialogImageBinding dialogImageBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(DriverValidationActivity.this),
                                R.layout.dialog_image, null, false);

                Dialog dialog = new Dialog(DriverValidationActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(dialogImageBinding.getRoot());
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                ImageView imageView = dialog.findViewById(R.id.ivImageView);

                imageView.setImageBitmap(BitmapFactory.decodeFile(pathLicence));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();


            }
        });

        // Same viewer again, reading pathDriverPan.
        binding.ivViewPanCardImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DialogImageBinding dialogImageBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(DriverValidationActivity.this),
                                R.layout.dialog_image, null, false);

                Dialog dialog = new Dialog(DriverValidationActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(dialogImageBinding.getRoot());
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                ImageView imageView = dialog.findViewById(R.id.ivImageView);

                imageView.setImageBitmap(BitmapFactory.decodeFile(pathDriverPan));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();


            }
        });


        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // An id of -1, as sent by clearCheck, matches neither branch; the form reset
                // after a save clears the gender string itself.
                if (i == R.id.rbMale) {
                    strMaleFemale = "Male";

                } else if (i == R.id.rbFemale) {
                    strMaleFemale = "Female";
                }
            }
        });

        // Order matters only in that both run after the views are bound. textWatcher clears errors
        // and changeLanguage sets the labels.
        textWatcher();

        changeLanguage();


    }

    /**
     * Each watcher clears its field's error in beforeTextChanged, so the first keystroke after a
     * failed submit removes the error before the text changes.
     */
    private void textWatcher() {

        binding.etDriverName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                binding.etDriverName.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etDriverAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                binding.etDriverAge.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etDriverAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                binding.etDriverAddress.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etDriverPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                binding.etDriverPhone.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    /**
     * Builds a fresh picker each call. It cannot be dismissed with back, so it closes only through
     * its cancel row or when a result reaches onActivityResult. The camera row uses the imageName
     * argument for its file name, while the gallery row relies on the ImageName field.
     */
    @SuppressLint("WrongConstant")
    public void chooseImage(String imageName) {

        cameraDialog = new Dialog(DriverValidationActivity.this, android.R.style.Theme_Black_NoTitleBar);
        cameraDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cameraDialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        cameraDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        cameraDialog.setCancelable(false);
        cameraDialog.setContentView(R.layout.dialog_camera);
        TextView tv_gallrey = cameraDialog.findViewById(R.id.tv_gallery);
        TextView tv_camera = cameraDialog.findViewById(R.id.tv_camera);
        TextView tv_cancel = cameraDialog.findViewById(R.id.tv_remove);

        tv_gallrey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                galleryIntent();
            }
        });
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraIntent(imageName);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameraDialog != null && cameraDialog.isShowing()) {
                    cameraDialog.dismiss();
                    cameraDialog = null;
                }
            }
        });

        cameraDialog.show();

    }

    /**
     * Asks any app that returns image content. The result arrives under SELECT_FILE and the
     * chooser title is left empty.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, ""), SELECT_FILE);
    }

    /**
     * The shot is written to a folder in shared external storage as the slot key plus ".jpg", so a
     * new shot for the same slot replaces the old file. onActivityResult rebuilds this same path
     * from ImageName, so the two must stay in agreement.
     */
    private void cameraIntent(String ImageName) {


        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File myDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/IotaSmart");
        if (!myDir.exists()) {
            myDir.mkdirs();
        }

        File photo = new File(myDir, ImageName + ".jpg");

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
            Uri photoURI = null;
            // Below API 21 a plain file URI is passed. From 21 up, FileProvider gives a content
            // URI, and its authority string must match a provider declared in the manifest.
            if (Build.VERSION.SDK_INT < 21) {
                photoURI = Uri.fromFile(photo);
            } else {

                photoURI = FileProvider.getUriForFile(DriverValidationActivity.this,
                        "com.prirefen.insure.provider", photo);
            }

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, REQUEST_CAMERA);
        }
    }

    /**
     * Starts a capture with no output file. Its result still arrives under REQUEST_CAMERA and goes
     * through the same branch as cameraIntent.
     */
    private void cameraIntent2() {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }


    /**
     * Both success branches decode the picked image, pass it through compressImage, record the
     * compressed path for the current ImageName slot, reveal that slot's view and delete buttons,
     * and start the upload. Results that are not RESULT_OK only close the picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (cameraDialog != null && cameraDialog.isShowing()) {
            cameraDialog.dismiss();
            cameraDialog = null;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                Uri uri = data.getData();
                String uriString = uri.getPath();
                // The path from RealPathUtil is opened as a plain file and decoded.
                String path = RealPathUtil.getRealPath(getApplicationContext(), uri);
                imageDestination = new File(path);

                Bitmap myBitmap = BitmapFactory.decodeFile(imageDestination.getAbsolutePath());
                // An unreadable pick stops here and leaves the slot's path, buttons and URL as
                // they were.
                if (myBitmap == null) {
                    CommonUtilities.getInstance().Toast(DriverValidationActivity.this, "Image could not be read");
                    return;
                }

                int width = myBitmap.getWidth();
                int height = myBitmap.getHeight();
                commpressPath = compressImage(myBitmap, width, height);
                // In this branch the buttons are shown after upLoadImage, so if it throws they
                // stay hidden. The other two branches show them first.
                if (ImageName.equals("driverImage")) {

                    try {

                        pathDriverImage = commpressPath.getAbsolutePath();
                        upLoadImage(commpressPath);


                        binding.ivDeleteDriverImage.setVisibility(View.VISIBLE);
                        binding.ivViewDriverImage.setVisibility(View.VISIBLE);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else if (ImageName.equals("driverPanCard")) {

                    try {

                        binding.ivDeleteDriverPanCard.setVisibility(View.VISIBLE);
                        binding.ivViewPanCardImage.setVisibility(View.VISIBLE);
                        pathDriverPan = commpressPath.getAbsolutePath();
                        upLoadImage(commpressPath);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {

                    try {

                        binding.ivDeleteDriverLicence.setVisibility(View.VISIBLE);
                        binding.ivViewLicenceImage.setVisibility(View.VISIBLE);
                        pathLicence = commpressPath.getAbsolutePath();
                        upLoadImage(commpressPath);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // Shown even when upLoadImage skipped the request for lack of network. In that
                // case the image is viewable locally but its slot has no URL.
                CommonUtilities.getInstance().Toast(DriverValidationActivity.this, "Image is Selected");


            } else if (requestCode == REQUEST_CAMERA) {
                // Rebuilds the path cameraIntent wrote from ImageName, so the slot must not change
                // between starting the camera and getting its result.
                imageDestination = new File(Environment.getExternalStorageDirectory(), "IotaSmart/" + ImageName + ".jpg");
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(imageDestination));
                // The shot is not kept in shared storage once read.
                imageDestination.delete();
                int width = myBitmap.getWidth();
                int height = myBitmap.getHeight();
                commpressPath = compressImage(myBitmap, width, height);
                if (ImageName.equals("driverImage")) {

                    try {

                        binding.ivDeleteDriverImage.setVisibility(View.VISIBLE);
                        binding.ivViewDriverImage.setVisibility(View.VISIBLE);

                        pathDriverImage = commpressPath.getAbsolutePath();
                        upLoadImage(commpressPath);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else if (ImageName.equals("driverPanCard")) {

                    try {

                        binding.ivDeleteDriverPanCard.setVisibility(View.VISIBLE);
                        binding.ivViewPanCardImage.setVisibility(View.VISIBLE);
                        pathDriverPan = commpressPath.getAbsolutePath();
                        upLoadImage(commpressPath);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {

                    try {

                        binding.ivDeleteDriverLicence.setVisibility(View.VISIBLE);
                        binding.ivViewLicenceImage.setVisibility(View.VISIBLE);
                        pathLicence = commpressPath.getAbsolutePath();
                        upLoadImage(commpressPath);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                CommonUtilities.getInstance().Toast(DriverValidationActivity.this, "Image is Selected");
            }
        }


    }

    /**
     * Reads the small bitmap a camera app puts in the "data" extra and writes it at JPEG quality
     * 90 to a file at the storage root named by the current time. Write failures are only logged,
     * and the preview is set either way.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        binding.ivImage.setImageBitmap(thumbnail);
    }

    /**
     * Returns a new JPEG file under IotaSmart in the app's private cache, named by the current time
     * in milliseconds.
     */
    private File compressImage(Bitmap originalBmp, int width, int height) {
        // A single halving applies when either side exceeds 1000. For example, 4000x3000 becomes
        // 2000x1500, which can still be over 1000, while 1000x800 is kept as is.
        Bitmap bmpPic = originalBmp;
        if (width > 1000 || height > 1000) {
            bmpPic = Bitmap.createScaledBitmap(bmpPic, width / 2, height / 2, true);
        }


        File dir = new File(getCacheDir(), "IotaSmart");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        // Two calls in the same millisecond get the same name, so any earlier file is removed
        // first.
        if (file.exists()) {
            file.delete();
        }

        // The image is written at JPEG quality 50. On a write failure the error is only logged,
        // and the file object is still returned, possibly empty or absent.
        try {
            FileOutputStream out = new FileOutputStream(file);
            bmpPic.compress(Bitmap.CompressFormat.JPEG, 50, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Sends the file as a multipart part named "file" with the stored bearer token. On success the
     * "message" field of the reply is stored as the URL for the slot that was current when the
     * upload started. With no network it returns at once, without any dialog or message.
     */
    private void upLoadImage(File commpressPath) throws Exception {

        if (CommonUtilities.isNetworkAvailable(DriverValidationActivity.this)) {

            // A new progress dialog is made for each upload and dismissed in both callbacks. A
            // non-success response only dismisses it.
            final ProgressDialog pDialog = new ProgressDialog(this);
            pDialog.setMessage("UpLoading...PLease wait");
            pDialog.show();

            /*create instance for connection
             * @RetroInterface - connection creation
             * */

            RetroInterface retroInterface = RetrofitInit.getConnect().createConnection();
            Call<ResponseBody> myCall;
            myCall = null;
            String bearerToken = SharedPreferenceWriter.getInstance(DriverValidationActivity.this).getString(Constants.accesToken);

            if (commpressPath != null) {

                File file = commpressPath;

                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(),
                        RequestBody.create(MediaType.parse("form-data"), file));

                myCall = retroInterface.driverValidationUploadImage(bearerToken, body);


            }

            final String slot = ImageName;
            myCall.enqueue(new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    pDialog.dismiss();

                    if (response.isSuccessful()) {

                        try {

                            // The qualified name is needed because the parameter of the same name
                            // hides the field.
                            DriverValidationActivity.this.commpressPath = null;

                            String strUrl = response.body().string();
                            Log.e("response", strUrl);
                            JSONObject json = new JSONObject(strUrl);
                            String strMessage = json.getString("message");

                            // The slot is the one the upload started for, even if the user has
                            // picked another slot since.
                            if (slot.equals("driverImage")) {

                                driverImageUrl = json.getString("message");

                                Log.e(">>>", driverImageUrl);


                            } else if (slot.equals("driverLicence")) {

                                driverLicenceUrl = json.getString("message");
                                Log.e(">>>", driverLicenceUrl);


                            } else if (slot.equals("driverPanCard")) {

                                driverPanCardUrl = json.getString("message");
                                Log.e(">>>", driverPanCardUrl);


                            }

                            // The same "message" text that became the slot's URL is also what the
                            // toast shows.
                            CommonUtilities.getInstance().Toast(DriverValidationActivity.this, json.getString("message"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    pDialog.dismiss();
                    t.printStackTrace();
                }
            });


        }

    }

    /**
     * Submits the driver record. validated is sent as "validated" and comes from the Yes/No
     * confirmation.
     */
    private void addDriverData(boolean validated) {

        // The progress dialog is shown before the request is built, and the callbacks below hide
        // it.
        progressBar = CommonUtilities.getInstance().showProressBar(DriverValidationActivity.this,
                                "Loading Please wait");

        try {

            RetroInterface retroInterface = RetrofitInit.getConnect().createConnection();

            String storedUserId = SharedPreferenceWriter.getInstance(DriverValidationActivity.this)
                    .getString(Constants.userId);
            String strDeviceId = SharedPreferenceWriter.getInstance(DriverValidationActivity.this)
                    .getString(Constants.deviceID);

            JsonObject driverJson = new JsonObject();

            // The stored user id must be numeric text. For example, "42" is sent as the number 42.
            int userId = Integer.parseInt(storedUserId);
            // Age is parsed here, not in the submit check. For example, "30" is sent as 30.
            int age = Integer.parseInt(binding.etDriverAge.getText().toString());
            int deviceId = Integer.parseInt(strDeviceId);

            driverJson.addProperty("address", binding.etDriverAddress.getText().toString());
            driverJson.addProperty("age", age);
            // The device id sent is the spinner's selectedDevice.
            driverJson.addProperty("deviceId", selectedDevice);
            driverJson.addProperty("gender", strMaleFemale);
            driverJson.addProperty("imageUrl", driverImageUrl);
            driverJson.addProperty("licenceUrl", driverLicenceUrl);
            driverJson.addProperty("name", binding.etDriverName.getText().toString());
            driverJson.addProperty("panUrl", driverPanCardUrl);
            driverJson.addProperty("phone", binding.etDriverPhone.getText().toString());
            driverJson.addProperty("userId", userId);
            driverJson.addProperty("validated", validated);

            // The token is passed exactly as stored, as on the upload and delete calls.
            retroInterface.addDriverValidation(SharedPreferenceWriter.getInstance(DriverValidationActivity.this)
                    .getString(Constants.accesToken), driverJson).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {

                        CommonUtilities.getInstance().hideProgressBar(progressBar);
                        // Gson's toString gives JSON text, which is parsed again with org.json to
                        // read "id". A reply without "id" is only logged, and the form is left
                        // filled.
                        String myResponse = response.body().toString();
                        Log.e("response", myResponse);

                        try {
                            JSONObject reply = new JSONObject(myResponse);

                            String driverId = reply.getString("id");
                            // Only a non-empty id clears the form. The remote files stay, and the
                            // local viewer paths are not reset.
                            if (!driverId.isEmpty()) {

                                CommonUtilities.getInstance().Toast(DriverValidationActivity.this, "Driver Added Successfully..");
                                Toast.makeText(DriverValidationActivity.this, "Driver Added Successfully..", Toast.LENGTH_SHORT).show();
                                binding.etDriverName.setText("");
                                binding.etDriverAge.setText("");
                                binding.etDriverAddress.setText("");
                                binding.etDriverPhone.setText("");
                                // Selection 0 is the placeholder row, which the listener cannot
                                // read, so the car is cleared here.
                                binding.spSelectDevice.setSelection(0);
                                strSelectedDevice = "";
                                binding.tvDriverImagePath.setText("");
                                binding.tvDriverPanCardPath.setText("");
                                binding.tvDriverLicencePath.setText("");
                                binding.radioGroup.clearCheck();
                                strMaleFemale = "";
                                binding.ivDeleteDriverImage.setVisibility(View.GONE);
                                binding.ivViewDriverImage.setVisibility(View.GONE);
                                driverImageUrl = "";
                                binding.ivDeleteDriverLicence.setVisibility(View.GONE);
                                binding.ivViewLicenceImage.setVisibility(View.GONE);
                                driverLicenceUrl = "";
                                binding.ivDeleteDriverPanCard.setVisibility(View.GONE);
                                binding.ivViewPanCardImage.setVisibility(View.GONE);
                                driverPanCardUrl = "";
                                commpressPath = null;

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {

                        CommonUtilities.getInstance().hideProgressBar(progressBar);
                        SweetAlertDialog pDialog = new SweetAlertDialog(DriverValidationActivity.this, SweetAlertDialog.ERROR_TYPE);
                        pDialog.setTitleText("Oops...");
                        pDialog.setContentText("Bad credentials!");
                        pDialog.show();
                    }
                }

                // Transport failures are only logged after the progress dialog is hidden.
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                    CommonUtilities.getInstance().hideProgressBar(progressBar);
                    Log.e("", String.valueOf(t.getMessage()));
                }
            });


        } catch (NetworkErrorException e) {
            e.printStackTrace();
        }

    }

    /**
     * Both answers dismiss the dialog before submitting, so each tap sends one request. Back
     * closes the dialog without sending, while a touch outside does nothing.
     */
    private void driverValidation() {

        DialogDriverValidateBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(DriverValidationActivity.this),
                R.layout.dialog_driver_validate, null, false);

        final Dialog dialog = new Dialog(DriverValidationActivity.this, android.R.style.Theme_Black_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        TextView tvYes = dialog.findViewById(R.id.tvYes);
        TextView tvNo = dialog.findViewById(R.id.tvNo);

        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                addDriverData(false);

            }
        });

        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                addDriverData(true);
            }
        });

        dialog.show();
    }


    /**
     * Removes each direct entry when the path is a directory. File.delete fails on a non-empty
     * subfolder, so nested content is left.
     */
    private void deleteDirectory() {

        File f = new File(Environment.getExternalStorageDirectory() + "IotaSmart/");
        if (f.isDirectory()) {
            String[] children = f.list();
            for (int i = 0; i < children.length; i++) {
                new File(f, children[i]).delete();
            }
        }

    }

    /**
     * Asks the server to remove the named file. Only the exact reply "File deleted." hides the
     * slot's buttons and clears its label and URL; any other message is shown as a toast. The
     * local compressed file and its viewer path are kept.
     */
    private void deleteUploadFile(String strDriverImageUrl, String form) {

        progressBar = CommonUtilities.getInstance().showProressBar(DriverValidationActivity.this, "Loading Please wait");

        RetroInterface retroInterface = null;

        try {
            retroInterface = RetrofitInit.getConnect().createConnection();
        } catch (NetworkErrorException e) {
            e.printStackTrace();
        }

        long userId = Long.parseLong(SharedPreferenceWriter.getInstance(DriverValidationActivity.this).getString(Constants.userId));

        retroInterface.deleteUploadImage(SharedPreferenceWriter.getInstance(DriverValidationActivity.this)
                .getString(Constants.accesToken), strDriverImageUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {

                    if (response.isSuccessful()) {

                        CommonUtilities.getInstance().hideProgressBar(progressBar);

                        String myResponse = response.body().string();

                        Log.e("response", myResponse);

                        JSONObject reply = new JSONObject(myResponse);

                        String message = reply.getString("message");

                        // The match is exact and case-sensitive, so any other wording counts as
                        // not deleted.
                        if (message.equals("File deleted.")) {

                            if (form.equals("driverImage")) {

                                binding.ivDeleteDriverImage.setVisibility(View.GONE);
                                binding.ivViewDriverImage.setVisibility(View.GONE);
                                binding.tvDriverImagePath.setText("");
                                driverImageUrl = "";

                            } else if (form.equals("driverLicence")) {

                                binding.ivDeleteDriverLicence.setVisibility(View.GONE);
                                binding.ivViewLicenceImage.setVisibility(View.GONE);
                                binding.tvDriverLicencePath.setText("");
                                driverLicenceUrl = "";

                            } else if (form.equals("driverPanCard")) {

                                binding.ivDeleteDriverPanCard.setVisibility(View.GONE);
                                binding.ivViewPanCardImage.setVisibility(View.GONE);
                                binding.tvDriverPanCardPath.setText("");
                                driverPanCardUrl = "";

                            }

                            Toast.makeText(DriverValidationActivity.this, "File deleted successfully..", Toast.LENGTH_SHORT).show();


                        } else {
                            CommonUtilities.getInstance().Toast(DriverValidationActivity.this, message);
                        }


                    } else {

                        // A non-2xx reply shows a fixed error dialog and leaves the slot
                        // untouched.
                        CommonUtilities.getInstance().hideProgressBar(progressBar);
                        SweetAlertDialog pDialog = new SweetAlertDialog(DriverValidationActivity.this, SweetAlertDialog.ERROR_TYPE);
                        pDialog.setTitleText("Oops...");
                        pDialog.setContentText("Something Bad! Try Again..");
                        pDialog.show();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                CommonUtilities.getInstance().hideProgressBar(progressBar);
                Log.e("", String.valueOf(t.getMessage()));
            }
        });


    }

    /**
     * Returns true only when camera is already granted. Otherwise it requests the permission,
     * unless the system says a rationale should be shown, and returns false. In that rationale
     * case no request is made, so no result callback follows.
     */
    public boolean checkCameraPermission() {

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                //Once denied
            } else {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA},
                        MY_PERMISSIONS_REQUEST_CAMERA);


            }
            return false;
        } else {

            return true;
        }
    }

    /**
     * Same pattern for storage: true if already granted, otherwise a request is made unless a
     * rationale is due, and false is returned.
     */
    public boolean checkExternalStoragePermission() {

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //Once denied
            } else {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);


            }
            return false;
        } else {

            return true;
        }
    }

    /**
     * This is the only path that builds the screen when camera permission was not already granted.
     * Granting camera runs initView when storage is already granted, else it leads to the storage
     * request, and granting storage then runs initView. A denial at either step only shows a
     * toast, and the form stays without listeners.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // The storage request is made only when storage is not yet granted. If it is
                    // already granted, no second result arrives, so initView runs here.
                    if (checkExternalStoragePermission()) {
                        initView();
                    }

                } else {

                    CommonUtilities.getInstance().Toast(DriverValidationActivity.this, "Camera permission denied");
                }
                return;
            }

            // Reached only after a camera grant, because the camera branch is the one caller of
            // checkExternalStoragePermission.
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    initView();

                } else {

                    CommonUtilities.getInstance().Toast(DriverValidationActivity.this, "Write Storage permission denied");
                }
                return;
            }
        }
    }


    /**
     * Picks the stored language and, for "en", "fr" or "es" only, builds a context with that
     * locale and sets each label and hint from its resources. The three branches set the same
     * views. Any other language keeps the layout's own texts, and any exception is swallowed.
     */
    public void changeLanguage() {

        try {

            // getLanguage is called again for each branch test, and each test compares without
            // regard to case.
            if (LocaleHelper.getLanguage(DriverValidationActivity.this).equalsIgnoreCase("en")) {

                Context context = LocaleHelper.setLocale(DriverValidationActivity.this, "en");
                Resources resources = context.getResources();

                binding.tvName.setText(resources.getString(R.string.driverName));
                binding.etDriverName.setHint   (resources.getString(R.string.driverHintName));

                binding.tvAge.setText(resources.getString(R.string.driverAge));
                binding.etDriverAge.setHint   (resources.getString(R.string.driverHintAge));

                binding.tvAddress.setText(resources.getString(R.string.driverAdddress));
                binding.etDriverAddress.setHint   (resources.getString(R.string.driverHintAdddress));

                binding.tvPhone.setText(resources.getString(R.string.driverPhone));
                binding.etDriverPhone.setHint   (resources.getString(R.string.driverHintPhone));

                binding.tvSelectGender.setText(resources.getString(R.string.driverGender));
                binding.tvSelectCar.setText(resources.getString(R.string.driverSelectCar));
                binding.tvUploadImage.setText(resources.getString(R.string.driverPicture));
                binding.tvUploadLicence.setText(resources.getString(R.string.driverLicence));
                binding.tvUploadPan.setText(resources.getString(R.string.driverPanCard));

                binding.tvLogin.setText(resources.getString(R.string.submit));
                binding.homeTitle.setText(resources.getString(R.string.titleDriverValidation));
                binding.rbFemale.setText(resources.getString(R.string.driverFeMale));
                binding.rbMale.setText(resources.getString(R.string.driverMale));



            } else if (LocaleHelper.getLanguage(DriverValidationActivity.this).equalsIgnoreCase("fr")) {
                Context context = LocaleHelper.setLocale(DriverValidationActivity.this, "fr");
                Resources resources = context.getResources();

                binding.tvName.setText(resources.getString(R.string.driverName));
                binding.etDriverName.setHint   (resources.getString(R.string.driverHintName));

                binding.tvAge.setText(resources.getString(R.string.driverAge));
                binding.etDriverAge.setHint   (resources.getString(R.string.driverHintAge));

                binding.tvAddress.setText(resources.getString(R.string.driverAdddress));
                binding.etDriverAddress.setHint   (resources.getString(R.string.driverHintAdddress));

                binding.tvPhone.setText(resources.getString(R.string.driverPhone));
                binding.etDriverPhone.setHint   (resources.getString(R.string.driverHintPhone));

                binding.tvSelectGender.setText(resources.getString(R.string.driverGender));
                binding.tvSelectCar.setText(resources.getString(R.string.driverSelectCar));
                binding.tvUploadImage.setText(resources.getString(R.string.driverPicture));
                binding.tvUploadLicence.setText(resources.getString(R.string.driverLicence));
                binding.tvUploadPan.setText(resources.getString(R.string.driverPanCard));

                binding.tvLogin.setText(resources.getString(R.string.submit));
                binding.homeTitle.setText(resources.getString(R.string.titleDriverValidation));
                binding.rbFemale.setText(resources.getString(R.string.driverFeMale));
                binding.rbMale.setText(resources.getString(R.string.driverMale));


            } else if (LocaleHelper.getLanguage(DriverValidationActivity.this).equalsIgnoreCase("es")) {
                Context context = LocaleHelper.setLocale(DriverValidationActivity.this, "es");
                Resources resources = context.getResources();

                binding.tvName.setText(resources.getString(R.string.driverName));
                binding.etDriverName.setHint   (resources.getString(R.string.driverHintName));

                binding.tvAge.setText(resources.getString(R.string.driverAge));
                binding.etDriverAge.setHint   (resources.getString(R.string.driverHintAge));

                binding.tvAddress.setText(resources.getString(R.string.driverAdddress));
                binding.etDriverAddress.setHint   (resources.getString(R.string.driverHintAdddress));

                binding.tvPhone.setText(resources.getString(R.string.driverPhone));
                binding.etDriverPhone.setHint   (resources.getString(R.string.driverHintPhone));

                binding.tvSelectGender.setText(resources.getString(R.string.driverGender));
                binding.tvSelectCar.setText(resources.getString(R.string.driverSelectCar));
                binding.tvUploadImage.setText(resources.getString(R.string.driverPicture));
                binding.tvUploadLicence.setText(resources.getString(R.string.driverLicence));
                binding.tvUploadPan.setText(resources.getString(R.string.driverPanCard));

                binding.tvLogin.setText(resources.getString(R.string.submit));
                binding.homeTitle.setText(resources.getString(R.string.titleDriverValidation));
                binding.rbFemale.setText(resources.getString(R.string.driverFeMale));
                binding.rbMale.setText(resources.getString(R.string.driverMale));


            }

        }catch (Exception e){

        }
    }

}
