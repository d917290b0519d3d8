/*
 * Shows a form for a vehicle's details, checks the entries, and posts them as one JSON object that
 * adds a car for the stored user. onCreate inflates the layout through data binding, then initView
 * wires the back and submit buttons, the watchers that clear field errors, and the localized
 * labels. A tap on submit runs the checks, and retrofit is called only when every check passes.
 * The methods reach the views only through the shared binding field, and progressBar carries the
 * loading dialog from the start of the request to its callbacks. On a successful response the
 * screen closes itself.
 */
package com.prirefen.insure.activities;

import android.accounts.NetworkErrorException;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.google.gson.JsonObject;
import com.prirefen.insure.R;
import com.prirefen.insure.databinding.ActivityAddCarBinding;
import com.prirefen.insure.retrofit.RetroInterface;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.CommonUtilities;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.LocaleHelper;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCarActivity extends AppCompatActivity {
    /**
     * Assigned once in onCreate before initView runs; every listener, watcher and method below
     * reads its views through this field, so nothing may touch it earlier.
     */
    ActivityAddCarBinding binding;
    /**
     * Created in retrofit and hidden in the request callbacks; each new submission replaces the
     * reference, so the callbacks hide the dialog of the latest request.
     */
    private ProgressDialog progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout, sets it as the content view and returns the
        // generated binding in one step; it must run before initView, which dereferences binding
        // straight away.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_car);
        initView();
    }

    private void initView() {
        // Set from the default resources first; changeLanguage, called at the end of initView,
        // sets it again from the chosen locale's resources when the saved language is en, fr or
        // es.
        binding.homeTitle.setText(R.string.titleAddCar);

        // The back arrow closes the screen without sending anything, so whatever was typed is
        // dropped.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Submit handler; it is the only caller of retrofit, so no request is built from a form
        // that failed a check.
        binding.tvAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked top to bottom and only the first failing one gets an error, so
                // one message shows at a time. The check is exact equality with the empty string,
                // so a field holding only spaces passes. Engine cc, odometer and fuel tank must be
                // whole numbers of at most nine digits, so they parse as ints. The request is sent
                // only when every field passes.
                if (binding.etVehicleName.getText().toString().equals("")) {
                    binding.etVehicleName.setError("Please enter vehicle number");
                } else if (binding.etDriverName.getText().toString().equals("")) {
                    binding.etDriverName.setError("Please enter driver name");
                } else if (binding.etDriverName.getText().toString().equals("")) {
                    binding.etDriverName.setError("Please enter driver name");
                } else if (binding.etUniqueId.getText().toString().equals("")) {
                    binding.etUniqueId.setError("Please enter unique id");
                } else if (binding.etPhone.getText().toString().equals("")) {
                    binding.etPhone.setError("Please enter phone number ");
                } else if (binding.etVehicleType.getText().toString().equals("")) {
                    binding.etVehicleType.setError("Please enter vehicle type");
                } else if (binding.etVehicleMake.getText().toString().equals("")) {
                    binding.etVehicleMake.setError("Please enter vehicle make");
                } else if (binding.etFuelType.getText().toString().equals("")) {
                    binding.etFuelType.setError("Please enter fuel type");
                } else if (!binding.etEngineCC.getText().toString().matches("\\d{1,9}")) {
                    // String.matches needs the whole text to match the pattern, so "1500" passes
                    // while "1500cc", "-5", "15.5" and a ten-digit "1234567890" all fail and get
                    // this field's error.
                    binding.etEngineCC.setError("Please enter engine cc");
                } else if (!binding.etCurrentOdometer.getText().toString().matches("\\d{1,9}")) {
                    binding.etCurrentOdometer.setError("Please enter current odometer");
                } else if (!binding.etFuelTank.getText().toString().matches("\\d{1,9}")) {
                    binding.etFuelTank.setError("Please enter fuel in letter");
                } else if (binding.etCarModel.getText().toString().equals("")) {
                    binding.etCarModel.setError("Please enter car model");
                } else {
                    // Reached only when every branch above was skipped, so retrofit can parse the
                    // three numeric fields without checking them again.
                    retrofit();
                }
            }
        });
        // Watchers are attached once per onCreate, so each field gets exactly one error-clearing
        // watcher.
        textWatcher();
        // Runs last so that its localized title replaces the one set at the top of initView.
        changeLanguage();

    }

    /* TextWatchers that clear a field's error as soon as its text changes */
    private void textWatcher() {
        // beforeTextChanged fires before any edit, deletions included, so a field's error icon
        // goes away on the first keystroke after a failed check; the check itself runs again only
        // on the next tap of submit.
        binding.etVehicleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.etVehicleName.setError(null);
            }

            // The other two callbacks are required by the TextWatcher interface and do nothing
            // here; the same holds for every watcher in this method.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same clearing for the driver name; only the first failing field ever carries an error,
        // so at most one watcher has something to clear at a time.
        binding.etDriverName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.etDriverName.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etUniqueId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.etUniqueId.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.etPhone.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etVehicleType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.etVehicleType.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etVehicleMake.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.etVehicleMake.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etFuelType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.etFuelType.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The numeric fields clear their error in the same way; clearing does not mean the new
        // text matches the digit pattern, which is only tested on the next tap.
        binding.etEngineCC.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.etEngineCC.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etCurrentOdometer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.etCurrentOdometer.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etFuelTank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.etFuelTank.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etCarModel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.etCarModel.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /* Add car using retrofit*/
    private void retrofit() {
        // The dialog is shown before any network work, and each callback below hides it through
        // the progressBar field.
        progressBar = CommonUtilities.getInstance().showProressBar(AddCarActivity.this, "Loading Please wait");
        RetroInterface retroInterface = null;
        try {
            // Supplies the service interface whose addCar method sends the request below.
            retroInterface = RetrofitInit.getConnect().createConnection();
        } catch (NetworkErrorException e) {
            e.printStackTrace();
        }
        JsonObject jsonObject = new JsonObject();
        // The user id is stored as text and sent as a JSON number, so a stored "42" becomes 42;
        // Integer.parseInt needs the stored value to be a plain decimal int.
        jsonObject.addProperty("ownerId", Integer.parseInt(SharedPreferenceWriter.getInstance(AddCarActivity.this).getString(Constants.userId)));
        // Text fields are sent exactly as typed, without trimming, so leading or trailing spaces
        // reach the server.
        jsonObject.addProperty("carMake", binding.etVehicleMake.getText().toString());
        jsonObject.addProperty("carModel", binding.etCarModel.getText().toString());
        jsonObject.addProperty("carType", binding.etVehicleType.getText().toString());
        // Validation let only whole numbers of at most nine digits through, so this parses as an
        // int: "15000" is sent as 15000.
        jsonObject.addProperty("codometer", Integer.parseInt(binding.etCurrentOdometer.getText().toString()));
        jsonObject.addProperty("driverName", binding.etDriverName.getText().toString());
        // Parsed the same way as the odometer, so "1600" is sent as the number 1600.
        jsonObject.addProperty("engineCc", Integer.parseInt(binding.etEngineCC.getText().toString()));
        // The same int rule applies. The label reads litres, but only whole numbers pass the
        // check, so "40" is sent and "40.5" gets the field's error.
        jsonObject.addProperty("fuelTankL", Integer.parseInt(binding.etFuelTank.getText().toString()));
        jsonObject.addProperty("fuelType", binding.etFuelType.getText().toString());
        // The "name" key carries the field whose error text asks for the vehicle number.
        jsonObject.addProperty("name", binding.etVehicleName.getText().toString());
        jsonObject.addProperty("phoneNo", binding.etPhone.getText().toString());
        // The form has no field for a daily target, so every request sends 0 for it.
        jsonObject.addProperty("targetPerDay", 0);
        jsonObject.addProperty("uniqueId", binding.etUniqueId.getText().toString());

        // The stored access token goes in as the first argument to addCar; enqueue sends the call
        // asynchronously, so this method returns at once and Retrofit delivers onResponse or
        // onFailure later on the Android main thread.
        retroInterface.addCar(SharedPreferenceWriter.getInstance(AddCarActivity.this).getString(Constants.accesToken), jsonObject).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    // isSuccessful holds for HTTP status codes 200 to 299; any other status only
                    // hides the dialog, leaving the form filled so the user can edit it and submit
                    // again.
                    if (response.isSuccessful()) {
                        CommonUtilities.getInstance().hideProgressBar(progressBar);
                        // For a 2xx response the body holds the JSON returned by the server, which
                        // is written to the error log under the tag "response".
                        Log.e("response", response.body().toString());
                        CommonUtilities.getInstance().Toast(AddCarActivity.this, "Device created Successfully");
                        // Closing the screen returns the user to the previous one once the car has
                        // been added.
                        finish();
                    } else {
                        CommonUtilities.getInstance().hideProgressBar(progressBar);
                    }
                } catch (Exception e) {
                    // Any exception thrown while handling the response is printed and otherwise
                    // ignored.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Called when no HTTP response arrives, for example on a network error or when the
                // body cannot be converted; the dialog closes and the message goes only to the
                // log, with no toast shown.
                CommonUtilities.getInstance().hideProgressBar(progressBar);
                // t.getMessage() may be null; String.valueOf turns that into the text "null" so
                // Log.e always gets a string.
                Log.e("", String.valueOf(t.getMessage()));
            }
        });
    }

    /*Language change*/
    private void changeLanguage() {
        // The saved language is compared without regard to case, so "EN" also matches; any value
        // other than en, fr or es leaves every label and hint as inflated from the layout, and
        // only the title from the top of initView is shown.
        if (LocaleHelper.getLanguage(AddCarActivity.this).equalsIgnoreCase("en")) {
            // Only the Resources of the Context that LocaleHelper.setLocale returns are used, so
            // the strings below come from that locale's resource set rather than the activity's
            // current one.
            Context context = LocaleHelper.setLocale(AddCarActivity.this, "en");
            Resources resources = context.getResources();
            binding.homeTitle.setText(resources.getString(R.string.titleAddCar));
            binding.tvAddCar.setText(resources.getString(R.string.titleAddCar));
            binding.tvVehicleNumber.setText(resources.getString(R.string.vechileName));
            binding.tvDriverName.setText(resources.getString(R.string.DriverName));
            binding.tvUniqueID.setText(resources.getString(R.string.uniqueId));
            binding.tvDevicePhone.setText(resources.getString(R.string.devicePhone));
            binding.tvVehicleType.setText(resources.getString(R.string.vechileType));
            binding.tvVehicleMake.setText(resources.getString(R.string.vechileMake));
            binding.tvFuelType.setText(resources.getString(R.string.fuelType));
            binding.tvEngineCC.setText(resources.getString(R.string.engineCC));
            binding.tvCurrentOdometer.setText(resources.getString(R.string.currentOdometer));
            binding.tvFuelTank.setText(resources.getString(R.string.fuelTankLiter));
            binding.tvCarModel.setText(resources.getString(R.string.carModel));

            // Each hint reuses the string id of the label above its field, so label and hint
            // always show the same text in the chosen language.
            binding.etVehicleName.setHint(resources.getString(R.string.vechileName));
            binding.etDriverName.setHint(resources.getString(R.string.DriverName));
            binding.etUniqueId.setHint(resources.getString(R.string.uniqueId));
            binding.etPhone.setHint(resources.getString(R.string.devicePhone));
            binding.etVehicleType.setHint(resources.getString(R.string.vechileType));
            binding.etVehicleMake.setHint(resources.getString(R.string.vechileMake));
            binding.etFuelType.setHint(resources.getString(R.string.fuelType));
            binding.etEngineCC.setHint(resources.getString(R.string.engineCC));
            binding.etCurrentOdometer.setHint(resources.getString(R.string.currentOdometer));
            binding.etFuelTank.setHint(resources.getString(R.string.fuelTankLiter));
            binding.etCarModel.setHint(resources.getString(R.string.carModel));

        } else if (LocaleHelper.getLanguage(AddCarActivity.this).equalsIgnoreCase("fr")) {
            // Same assignments as the English branch, with resources taken from the Context
            // returned for "fr"; a change to one branch has to be repeated in all three.
            Context context = LocaleHelper.setLocale(AddCarActivity.this, "fr");
            Resources resources = context.getResources();
            binding.homeTitle.setText(resources.getString(R.string.titleAddCar));
            binding.tvAddCar.setText(resources.getString(R.string.titleAddCar));
            binding.tvVehicleNumber.setText(resources.getString(R.string.vechileName));
            binding.tvDriverName.setText(resources.getString(R.string.DriverName));
            binding.tvUniqueID.setText(resources.getString(R.string.uniqueId));
            binding.tvDevicePhone.setText(resources.getString(R.string.devicePhone));
            binding.tvVehicleType.setText(resources.getString(R.string.vechileType));
            binding.tvVehicleMake.setText(resources.getString(R.string.vechileMake));
            binding.tvFuelType.setText(resources.getString(R.string.fuelType));
            binding.tvEngineCC.setText(resources.getString(R.string.engineCC));
            binding.tvCurrentOdometer.setText(resources.getString(R.string.currentOdometer));
            binding.tvFuelTank.setText(resources.getString(R.string.fuelTankLiter));
            binding.tvCarModel.setText(resources.getString(R.string.carModel));

            binding.etVehicleName.setHint(resources.getString(R.string.vechileName));
            binding.etDriverName.setHint(resources.getString(R.string.DriverName));
            binding.etUniqueId.setHint(resources.getString(R.string.uniqueId));
            binding.etPhone.setHint(resources.getString(R.string.devicePhone));
            binding.etVehicleType.setHint(resources.getString(R.string.vechileType));
            binding.etVehicleMake.setHint(resources.getString(R.string.vechileMake));
            binding.etFuelType.setHint(resources.getString(R.string.fuelType));
            binding.etEngineCC.setHint(resources.getString(R.string.engineCC));
            binding.etCurrentOdometer.setHint(resources.getString(R.string.currentOdometer));
            binding.etFuelTank.setHint(resources.getString(R.string.fuelTankLiter));
            binding.etCarModel.setHint(resources.getString(R.string.carModel));

        } else if (LocaleHelper.getLanguage(AddCarActivity.this).equalsIgnoreCase("es")) {
            // Same assignments again for "es"; the three branches differ only in the language code
            // passed to LocaleHelper.setLocale.
            Context context = LocaleHelper.setLocale(AddCarActivity.this, "es");
            Resources resources = context.getResources();
            binding.homeTitle.setText(resources.getString(R.string.titleAddCar));
            binding.tvAddCar.setText(resources.getString(R.string.titleAddCar));
            binding.tvVehicleNumber.setText(resources.getString(R.string.vechileName));
            binding.tvDriverName.setText(resources.getString(R.string.DriverName));
            binding.tvUniqueID.setText(resources.getString(R.string.uniqueId));
            binding.tvDevicePhone.setText(resources.getString(R.string.devicePhone));
            binding.tvVehicleType.setText(resources.getString(R.string.vechileType));
            binding.tvVehicleMake.setText(resources.getString(R.string.vechileMake));
            binding.tvFuelType.setText(resources.getString(R.string.fuelType));
            binding.tvEngineCC.setText(resources.getString(R.string.engineCC));
            binding.tvCurrentOdometer.setText(resources.getString(R.string.currentOdometer));
            binding.tvFuelTank.setText(resources.getString(R.string.fuelTankLiter));
            binding.tvCarModel.setText(resources.getString(R.string.carModel));

            binding.etVehicleName.setHint(resources.getString(R.string.vechileName));
            binding.etDriverName.setHint(resources.getString(R.string.DriverName));
            binding.etUniqueId.setHint(resources.getString(R.string.uniqueId));
            binding.etPhone.setHint(resources.getString(R.string.devicePhone));
            binding.etVehicleType.setHint(resources.getString(R.string.vechileType));
            binding.etVehicleMake.setHint(resources.getString(R.string.vechileMake));
            binding.etFuelType.setHint(resources.getString(R.string.fuelType));
            binding.etEngineCC.setHint(resources.getString(R.string.engineCC));
            binding.etCurrentOdometer.setHint(resources.getString(R.string.currentOdometer));
            binding.etFuelTank.setHint(resources.getString(R.string.fuelTankLiter));
            binding.etCarModel.setHint(resources.getString(R.string.carModel));

        }
    }
}
