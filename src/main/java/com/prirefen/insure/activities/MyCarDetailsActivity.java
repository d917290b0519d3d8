/*
 * Shows one vehicle taken from a list passed in the launching intent, fills read-only fields from
 * it, and loads the drivers validated for that vehicle into a vertical recycler list. onCreate
 * inflates the data-binding layout, then initView reads the bundle, fills and locks the fields,
 * and calls btnClicks, which starts the driver request and wires the edit icon, before
 * changeLanguage relabels the captions. The request is asynchronous: its Retrofit callback parses
 * a JSON array into driverList and only then attaches the adapter. The al_arraylist and position
 * fields are shared between initView and getDriverValidation, so both must be set before the
 * request is built.
 */
package com.prirefen.insure.activities;

import android.accounts.NetworkErrorException;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.prirefen.insure.R;
import com.prirefen.insure.adapter.AdapterDriverValidation;
import com.prirefen.insure.databinding.ActivityMyCarDetailsBinding;
import com.prirefen.insure.model.BeanDashBoardDetail;
import com.prirefen.insure.model.BeanDriverValidation;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.LocaleHelper;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCarDetailsActivity extends AppCompatActivity {
    ActivityMyCarDetailsBinding binding;
    AdapterDriverValidation adapterDriverValidation;
    /**
     * Driver rows for the recycler view.
     */
    ArrayList<BeanDriverValidation> driverList=new ArrayList<>();
    /**
     * Index into al_arraylist of the vehicle to show, read from the launching bundle in initView.
     */
    int position;
    ProgressDialog progressBar;
    /**
     * Vehicles deserialized from the "extra" bundle; only the entry at position is displayed or
     * sent to the server.
     */
    ArrayList<BeanDashBoardDetail> al_arraylist;
@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_my_car_details);
        initView();
        }

private void initView()
{
    Intent intent=getIntent();
    // The caller must put a Bundle under the key "extra" holding "al_arraylist" and "position";
    // getBundleExtra returns null when the key is absent, and the next line then throws
    // NullPointerException.
    Bundle bundle=intent.getBundleExtra("extra");
    al_arraylist= (ArrayList<BeanDashBoardDetail>) bundle.getSerializable("al_arraylist");
    binding.homeTitle.setText(R.string.titleCarDetail);
    binding.ivBack.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    });
    // Bundle.getInt returns 0 when the key is missing, so a bundle without "position" shows the
    // first vehicle; any value outside the list's range makes the get calls below throw
    // IndexOutOfBoundsException.
    position=bundle.getInt("position");
    binding.etDeviceId.setText(al_arraylist.get(position).getId());
    binding.etVehicleMake.setText(al_arraylist.get(position).getVehicleName());
    binding.etVechileModel.setText(al_arraylist.get(position).getCarModel());
    binding.etYear.setText(al_arraylist.get(position).getYear());
    binding.etFuelType.setText(al_arraylist.get(position).getFuelType());
    binding.etVehicleNo.setText(al_arraylist.get(position).getVehicleNo());
    // The fields start disabled so the screen opens read-only; the edit icon wired in btnClicks is
    // the only thing here that enables them.
    binding.etDeviceId.setEnabled(false);
    binding.etVehicleMake.setEnabled(false);
    binding.etVechileModel.setEnabled(false);
    binding.etYear.setEnabled(false);
    binding.etFuelType.setEnabled(false);
    binding.etVehicleNo.setEnabled(false);
    // Called only after al_arraylist and position are set, because the driver request it starts
    // reads both.
    btnClicks();

    changeLanguage();
}
    private void btnClicks()
        {
        // The request is queued first; its rows arrive later through the callback, independent of
        // the edit listener set below.
        getDriverValidation();
    binding.ivEdit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Enables the same six fields disabled in initView; nothing in this class disables
            // them again afterwards.
            binding.etDeviceId.setEnabled(true);
            binding.etVehicleMake.setEnabled(true);
            binding.etVechileModel.setEnabled(true);
            binding.etYear.setEnabled(true);
            binding.etFuelType.setEnabled(true);
            binding.etVehicleNo.setEnabled(true);
        }
    });

        }
        private void getDriverValidation()
        {
            // Cleared so that a repeated call does not append a second copy of the drivers to the
            // list the new adapter receives.
            driverList.clear();
            String imei=al_arraylist.get(position).getId();
            String token= SharedPreferenceWriter.getInstance(MyCarDetailsActivity.this).getString(Constants.accesToken);
            // The vehicle id is sent as the device id and must be a decimal long: "12345" becomes
            // 12345L, while text with letters makes Long.parseLong throw NumberFormatException,
            // which only catching NetworkErrorException below does not cover.
            long deviceId=Long.parseLong(imei);
            try {
            // createConnection is declared to throw NetworkErrorException, caught at the end;
            // enqueue runs the call off the main thread, and Retrofit on Android delivers the
            // callback on the main thread, so the view updates inside it are allowed.
            RetrofitInit.getConnect().createConnection().driverValidatedList(token,deviceId).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.isSuccessful()) {

                            // The body can be read only once; an IOException here is caught below
                            // and only printed, so no dialog appears.
                            String temp = response.body().string();
                            Log.e("response", temp);
                            // The body must be a JSON array of driver objects. A missing key makes
                            // getString throw JSONException, which skips the remaining entries and
                            // the adapter setup and shows an error dialog.
                            JSONArray jsonArray = new JSONArray(temp);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject responseObject = jsonArray.getJSONObject(i);
                                BeanDriverValidation beanDriverValidation = new BeanDriverValidation();
                                beanDriverValidation.setName(responseObject.getString("name"));
                                beanDriverValidation.setPhone(responseObject.getString("phone"));
                                beanDriverValidation.setAge(responseObject.getString("age"));
                                beanDriverValidation.setAddress(responseObject.getString("address"));
                                beanDriverValidation.setGender(responseObject.getString("gender"));
                                beanDriverValidation.setImageUrl(responseObject.getString("imageUrl"));
                                beanDriverValidation.setLicenceUrl(responseObject.getString("licenceUrl"));
                                beanDriverValidation.setPanUrl(responseObject.getString("panUrl"));
                                beanDriverValidation.setValidated(responseObject.getString("validated"));

                                driverList.add(beanDriverValidation);
                            }
                            // The adapter is created after the loop so it sees every parsed row;
                            // an empty array gives an empty list with no message.
                            adapterDriverValidation = new AdapterDriverValidation(MyCarDetailsActivity.this, driverList);
                            LinearLayoutManager linearLayoutManager=new  LinearLayoutManager(MyCarDetailsActivity.this);
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            binding.rvView.setLayoutManager(linearLayoutManager);
                            binding.rvView.setAdapter(adapterDriverValidation);



                        } else {
                            // Any non-2xx status, not only an authentication failure, ends here
                            // with the same error dialog and no rows.
                            new SweetAlertDialog(MyCarDetailsActivity.this, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText("Oops...")
                                    .setContentText("Bad credentials!")
                                    .show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        new SweetAlertDialog(MyCarDetailsActivity.this, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Oops...")
                                .setContentText("Something wrong!").show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport failures are only logged; no dialog is shown and the list stays
                    // empty.
                    Log.e("", String.valueOf(t.getMessage()));
                }

            });
            } catch (NetworkErrorException e) {
                e.printStackTrace();
            }

        }




    /**
     * Sets the captions from resources of a context localized to the stored language, matched
     * case-insensitively against "en", "fr" and "es"; the three branches differ only in the locale
     * tag, and any other stored value leaves the layout's own text in place.
     */
    private void changeLanguage() {

        if (LocaleHelper.getLanguage(this).equalsIgnoreCase("en")) {
            Context context = LocaleHelper.setLocale(this, "en");
            Resources resources = context.getResources();
            binding.homeTitle.setText(resources.getString(R.string.titleCarDetail));
            binding.tvDriverDetails.setText(resources.getString(R.string.driverDetail));
            binding.tvDeviceId.setText(resources.getString(R.string.deviceId));
            binding.tvVehicleMake.setText(resources.getString(R.string.vechileMake));
            binding.tvVechileModel.setText(resources.getString(R.string.vehicleModel));
            binding.tvGearType.setText(resources.getString(R.string.gearType));
            binding.tvYear.setText((resources.getString(R.string.year)));
            binding.tvFuelType.setText(resources.getString(R.string.fuelType));
            binding.tvVehicleNo.setText(resources.getString(R.string.vechileNumber));



        } else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")) {
            Context context = LocaleHelper.setLocale(this, "fr");
            Resources resources = context.getResources();
            binding.homeTitle.setText(resources.getString(R.string.titleCarDetail));
            binding.tvDriverDetails.setText(resources.getString(R.string.driverDetail));
            binding.tvDeviceId.setText(resources.getString(R.string.deviceId));
            binding.tvVehicleMake.setText(resources.getString(R.string.vechileMake));
            binding.tvVechileModel.setText(resources.getString(R.string.vehicleModel));
            binding.tvGearType.setText(resources.getString(R.string.gearType));
            binding.tvYear.setText((resources.getString(R.string.year)));
            binding.tvFuelType.setText(resources.getString(R.string.fuelType));
            binding.tvVehicleNo.setText(resources.getString(R.string.vechileNumber));

        } else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("es")) {
            Context context = LocaleHelper.setLocale(this, "es");
            Resources resources = context.getResources();
            binding.homeTitle.setText(resources.getString(R.string.titleCarDetail));
            binding.tvDriverDetails.setText(resources.getString(R.string.driverDetail));
            binding.tvDeviceId.setText(resources.getString(R.string.deviceId));
            binding.tvVehicleMake.setText(resources.getString(R.string.vechileMake));
            binding.tvVechileModel.setText(resources.getString(R.string.vehicleModel));
            binding.tvGearType.setText(resources.getString(R.string.gearType));
            binding.tvYear.setText((resources.getString(R.string.year)));
            binding.tvFuelType.setText(resources.getString(R.string.fuelType));
            binding.tvVehicleNo.setText(resources.getString(R.string.vechileNumber));
        }
    }
}
