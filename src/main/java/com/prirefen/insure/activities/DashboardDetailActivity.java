/*
 * Fills a detail screen from Intent extras and sends an engine command for one tracking device.
 * onCreate inflates the layout through data binding and then calls initView. initView copies eight
 * string extras into the bound views and wires the back arrow and the engine switch. Each switch
 * click runs engineCutOff, which opens a progress dialog, builds the Retrofit interface, reads the
 * device id from shared preferences and enqueues the request. The callback closes that same
 * dialog, then shows the reply's type field as a toast or, on a non-2xx status, an error dialog.
 */
package com.prirefen.insure.activities;

import android.accounts.NetworkErrorException;
import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.prirefen.insure.R;
import com.prirefen.insure.databinding.ActivityDetailBinding;
import com.prirefen.insure.retrofit.RetroInterface;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.CommonUtilities;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One vehicle's last position and trip figures, from the extras AdapterMyCar sends, with the
 * engine cut-off switch for the device stored under Constants.deviceID.
 */
public class DashboardDetailActivity extends AppCompatActivity {

    /**
     * Set in onCreate before initView runs; the click listeners and the callback reach every view
     * through it.
     */
    ActivityDetailBinding binding;
    /**
     * Shared between engineCutOff and its callback, so the dialog opened before the request can be
     * closed when the reply or the failure arrives.
     */
    private ProgressDialog progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView both inflates activity_detail and makes it the content view, so binding
        // exists before initView touches any of its fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);
        initView();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Each extra is looked up by its key string, so these keys must match the ones the sender
        // puts into the Intent.
        binding.homeTitle.setText(getIntent().getStringExtra("title"));
        binding.tvVehicleStatus.setText(getIntent().getStringExtra("status"));
        binding.tvAddress.setText(getIntent().getStringExtra("location"));
        binding.tvSpeed.setText(getIntent().getStringExtra("mSpeed"));
        binding.tvDistance.setText(getIntent().getStringExtra("mDistance"));
        binding.tvTime.setText(getIntent().getStringExtra("mTime"));
        binding.tvAvgSpeed.setText(getIntent().getStringExtra("mAvg"));
        binding.tvMileage.setText(getIntent().getStringExtra("mMileage"));

        // The switch's new state names the command, as in AdapterDashboardDetail.
        binding.switchEngineCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.switchEngineCut.isChecked()) {
                    engineCutOff("engineResume");
                } else {
                    engineCutOff("engineStop");
                }
            }
        });
    }

    /**
     * Sends type as the command for the stored device and reports the outcome. The call is
     * asynchronous, so this method returns before any reply and the callback runs later.
     */
    private void engineCutOff(String type) {
        // Opened before the request is built; both branches of onResponse and onFailure close it.
        progressBar = CommonUtilities.getInstance().showProressBar(DashboardDetailActivity.this, "Loading Please wait");

        RetroInterface retroInterface = null;
        try {
            retroInterface = RetrofitInit.getConnect().createConnection();
        } catch (NetworkErrorException e) {
            e.printStackTrace();
        }

        // The device id is stored as a string and parsed to a long for the request, for example a
        // stored "12345" goes out as 12345L.
        retroInterface.engineCutOff(Long.parseLong(SharedPreferenceWriter.getInstance(this).getString(Constants.deviceID)), type).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // isSuccessful covers HTTP 200 to 299; any other code takes the error-dialog
                    // branch without reading the body.
                    if (response.isSuccessful()) {
                        // Hidden before the body is read and parsed, so a read or parse error
                        // caught below still leaves the dialog closed.
                        CommonUtilities.getInstance().hideProgressBar(progressBar);
                        // string() reads the whole body in one go, and the body cannot be read a
                        // second time.
                        String message = response.body().string();
                        Log.e("response", message);
                        // The server answers with the command it queued.
                        JSONObject jsonObject = new JSONObject(message);
                        CommonUtilities.getInstance().Toast(DashboardDetailActivity.this, jsonObject.getString("type"));
                    } else {
                        CommonUtilities.getInstance().hideProgressBar(progressBar);
                        new SweetAlertDialog(DashboardDetailActivity.this, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Oops...")
                                .setContentText("Something wrong!").show();
                    }
                } catch (IOException | JSONException e) {
                    // Only logs. No message is shown when the body cannot be read, is not a JSON
                    // object or has no type field, because getString throws in that case.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CommonUtilities.getInstance().hideProgressBar(progressBar);
                // String.valueOf turns a null failure message into the text "null" before it is
                // logged.
                Log.e("", String.valueOf(t.getMessage()));
            }
        });
    }
}
