/*
 * Edits or adds the user's vehicle, with the mode chosen by whether the intent carries a "from"
 * extra. Without that extra, getData loads the first entry from deviceList into the form and
 * remembers its id, and Proceed then sends updateCar with that id. With the extra, the form starts
 * empty and Proceed sends addCar without an id. Both requests take the access token and user id
 * from SharedPreferenceWriter. A successful submit opens HomeActivity and closes this screen, and
 * each field's validation error is cleared as soon as the user edits that field.
 */
package com.prirefen.insure.activities;

import android.accounts.NetworkErrorException;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.JsonObject;
import com.prirefen.insure.R;
import com.prirefen.insure.databinding.ActivityVehicleDetailBinding;
import com.prirefen.insure.retrofit.RetroInterface;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.CommonUtilities;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VehicleDetailActivity extends AppCompatActivity {
    ActivityVehicleDetailBinding binding;
    private ProgressDialog progressBar;
    /**
     * Stays 0 until getData's response arrives; a Proceed tap in update mode before then sends id
     * 0.
     */
    private long vehicleId = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_detail);
        // initView runs first so the listeners are attached before any data is loaded.
        initView();

        // Only the update mode, where the "from" extra is absent, prefills the form from the
        // server.
        if(!getIntent().hasExtra("from"))
        getData();
    }

    private void initView(){

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Fields are checked in a fixed order, and only the first failing one gets an error. The
        // request is sent only when all five have text and engine cc is a whole number of at most
        // nine digits; text of only spaces counts as filled.
        binding.tvProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.etLicence.getText().toString().isEmpty()){
                    binding.etLicence.setError("Please enter licence number");
                }else if (binding.etClass.getText().toString().isEmpty()){
                    binding.etClass.setError("Please enter class");
                }else if (binding.etMake.getText().toString().isEmpty()){
                    binding.etMake.setError("Please enter vehicle make");
                }else if (binding.etModel.getText().toString().isEmpty()){
                    binding.etModel.setError("Please enter vehicle model");
                }else if (!binding.etEngineCC.getText().toString().matches("\\d{1,9}")){
                    binding.etEngineCC.setError("Please enter engine cc");
                }else {
                    retrofit();
                }
            }
        });
        textWachter();
    }

    /**
     * Registers one watcher per validated field. Each watcher clears only its own field's error,
     * and only from beforeTextChanged; its other two callbacks do nothing.
     */
    private void textWachter(){
        binding.etLicence.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The error clears on the first edit, even if the new text is still invalid; the
                // next Proceed tap checks the fields again.
                binding.etLicence.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etClass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.etClass.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etMake.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.etMake.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etModel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.etModel.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etEngineCC.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.etEngineCC.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    //add new car or update existing car api
    private void retrofit() {
        // Every branch of the callback below hides this dialog, except a JSONException thrown
        // after a successful response has already hidden it.
        progressBar = CommonUtilities.getInstance().showProressBar(VehicleDetailActivity.this, "Loading Please wait");

        RetroInterface retroInterface = null;
        try {
            // A NetworkErrorException from createConnection is only logged, leaving retroInterface
            // null.
            retroInterface = RetrofitInit.getConnect().createConnection();
        } catch (NetworkErrorException e) {
            e.printStackTrace();
        }
        Call<JsonObject> apiCall;

        JsonObject jsonObject = new JsonObject();

        // Uses the same mode test as onCreate: with no "from" extra, the existing car is updated.
        if (!getIntent().hasExtra("from")) {
            try {
                jsonObject.addProperty("carMake", binding.etMake.getText().toString());
                jsonObject.addProperty("carModel", binding.etModel.getText().toString());
                jsonObject.addProperty("carType", binding.etClass.getText().toString());//here class value set to carType
                // ownerId and uniqueId both carry the stored user id.
                jsonObject.addProperty("ownerId", SharedPreferenceWriter.getInstance(this).getString(Constants.userId));
                // engineCc is sent as a number. The Proceed check let only whole numbers of at
                // most nine digits through, so the text parses as an int.
                jsonObject.addProperty("engineCc", Integer.parseInt(binding.etEngineCC.getText().toString()));
                jsonObject.addProperty("uniqueId", SharedPreferenceWriter.getInstance(this).getString(Constants.userId));
                jsonObject.addProperty("name", binding.etLicence.getText().toString());
                // Only the update payload carries the id; it comes from getData's response.
                jsonObject.addProperty("id", vehicleId);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The stored access token is passed as the first argument, alongside the JSON body.
            apiCall = retroInterface.updateCar(SharedPreferenceWriter.getInstance(this).getString(Constants.accesToken), jsonObject);

        } else {
            try {
                jsonObject.addProperty("carMake", binding.etMake.getText().toString());
                jsonObject.addProperty("carModel", binding.etModel.getText().toString());
                jsonObject.addProperty("carType", binding.etClass.getText().toString());//here class value set to carType
                jsonObject.addProperty("ownerId", SharedPreferenceWriter.getInstance(this).getString(Constants.userId));
                // Guarded by the same Proceed check as in the update branch, so the text is an
                // integer of at most nine digits.
                jsonObject.addProperty("engineCc", Integer.parseInt(binding.etEngineCC.getText().toString()));
                jsonObject.addProperty("uniqueId", SharedPreferenceWriter.getInstance(this).getString(Constants.userId));
                jsonObject.addProperty("name", binding.etLicence.getText().toString());

            } catch (Exception e) {
                e.printStackTrace();
            }

            apiCall = retroInterface.addCar(SharedPreferenceWriter.getInstance(this).getString(Constants.accesToken),jsonObject);
        }
        // On a 2xx response this screen opens HomeActivity with from=AddCar and finishes, in both
        // add and update mode. A non-2xx response shows an error dialog and keeps the form open. A
        // transport failure hides the progress dialog and is logged.
        apiCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                try {
                    if (response.isSuccessful()) {

                        CommonUtilities.getInstance().hideProgressBar(progressBar);
                        // Gson's JsonObject prints as JSON text, which org.json parses again; a
                        // parse failure lands in the JSONException catch, after the dialog is
                        // hidden and before any navigation.
                        String message = response.body().toString();
                        Log.e("response", message);
                        final JSONObject jsonObject = new JSONObject(message);
                        Toast.makeText(VehicleDetailActivity.this, "Vehicle detail submited..", Toast.LENGTH_SHORT).show();

                        Intent intent= new Intent(VehicleDetailActivity.this,HomeActivity.class);
                        // Marks the HomeActivity start with from=AddCar.
                        intent.putExtra("from","AddCar");
                        startActivity(intent);
                        // Finishing removes this form from the back stack, so Back from
                        // HomeActivity does not return to it.
                        finish();

                    } else {
                        CommonUtilities.getInstance().hideProgressBar(progressBar);
                        new SweetAlertDialog(VehicleDetailActivity.this, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Oops...")
                                .setContentText("Somthing wrong!").show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                CommonUtilities.getInstance().hideProgressBar(progressBar);
                // An empty tag is used; String.valueOf turns a null message into the text "null"
                // instead of passing null to Log.e.
                Log.e("", String.valueOf(t.getMessage()));
            }
        });


    }

    /**
     * Loads the user's vehicles to prefill the form. It requires the stored user id to be decimal
     * text, because Long.parseLong throws NumberFormatException otherwise.
     */
    private void getData(){
        progressBar = CommonUtilities.getInstance().showProressBar(VehicleDetailActivity.this, "Loading Please wait");

        RetroInterface retroInterface= null;
        try {
            retroInterface = RetrofitInit.getConnect().createConnection();
        } catch (NetworkErrorException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> apiCall;



        apiCall =retroInterface.deviceList(SharedPreferenceWriter.getInstance(this).getString(Constants.accesToken),Long.parseLong(SharedPreferenceWriter.getInstance(this).getString(Constants.userId)));


        Log.e("userId",SharedPreferenceWriter.getInstance(this).getString(Constants.userId));

        apiCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {

                        CommonUtilities.getInstance().hideProgressBar(progressBar);
                        // The body stream can be read only once, so its text is kept in message
                        // for both the log and the parse.
                        String message = response.body().string();
                        Log.e("response", message);
                        // The response is parsed as a JSON array, and only index 0 fills the form.
                        // With several entries, the first is shown; an empty array makes
                        // getJSONObject(0) throw a JSONException, which leaves the form empty and
                        // vehicleId at 0.
                        JSONArray jsonArray = new JSONArray(message);
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        binding.etMake.setText(jsonObject.getString("carMake"));
                        binding.etModel.setText(jsonObject.getString("carModel"));
                        binding.etClass.setText(jsonObject.getString("carType"));
                        binding.etLicence.setText(jsonObject.getString("name"));
                        // getString returns a numeric value as text, for example 1500 becomes
                        // "1500", which then passes the Proceed check.
                        binding.etEngineCC.setText(jsonObject.getString("engineCc"));
                        // Kept for the id property of a later updateCar request.
                        vehicleId = jsonObject.getLong("id");

                    } else {
                        CommonUtilities.getInstance().hideProgressBar(progressBar);
                        new SweetAlertDialog(VehicleDetailActivity.this, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Oops...")
                                .setContentText("Somthing wrong!").show();
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CommonUtilities.getInstance().hideProgressBar(progressBar);
                // Unlike the submit request, which only logs a transport failure, this failure
                // also shows an error dialog.
                new SweetAlertDialog(VehicleDetailActivity.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Oops...")
                        .setContentText("Somthing wrong!").show();
                Log.e("", String.valueOf(t.getMessage()));
            }
        });

    }




}
