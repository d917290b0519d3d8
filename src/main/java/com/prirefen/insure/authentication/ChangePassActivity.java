/*
 * Collects the old password and the new one twice, checks them on the device and posts them to the
 * server for the stored user. initView wires the back arrow and the submit button; submit runs the
 * checks and calls changePass only when all of them pass. changePass opens a progress dialog,
 * builds a JSON body with oldPassword and newPassword, and enqueues the call with the stored
 * access token and user id. The callback closes the dialog, then either shows a toast and finishes
 * the screen or shows an error dialog.
 */
package com.prirefen.insure.authentication;

import android.accounts.NetworkErrorException;
import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.JsonObject;
import com.prirefen.insure.R;
import com.prirefen.insure.databinding.ActivityChangePassBinding;
import com.prirefen.insure.retrofit.RetroInterface;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.CommonUtilities;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Changes the logged-in user's password through changePass and closes on success.
 */
public class ChangePassActivity extends AppCompatActivity {

    /**
     * Set in onCreate; holds the three password fields that the submit listener and changePass
     * read.
     */
    ActivityChangePassBinding binding;
    /**
     * Shared with the callback, so the dialog opened in changePass is closed when the reply or the
     * failure arrives.
     */
    private ProgressDialog progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_pass);
        initView();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Checked in order; only the first failing field gets an error.
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: old password filled, new "abc", repeat "abd". The first three checks
                // pass and the fourth marks the repeat field.
                if (binding.etOldPass.getText().toString().isEmpty()) {
                    binding.etOldPass.setError("Please enter old password");
                } else if (binding.etNewPass.getText().toString().isEmpty()) {
                    binding.etNewPass.setError("Please enter new password");
                } else if (binding.etRePass.getText().toString().isEmpty()) {
                    binding.etRePass.setError("Please re-enter new password");
                } else if (!binding.etNewPass.getText().toString().equals(binding.etRePass.getText().toString())) {
                    binding.etRePass.setError("Passwords do not match");
                } else {
                    changePass();
                }
            }
        });
    }

    /**
     * Runs only after the submit checks pass, so both password fields are non-empty when read
     * here.
     */
    private void changePass() {
        progressBar = CommonUtilities.getInstance().showProressBar(ChangePassActivity.this, "Loading Please wait");

        RetroInterface retroInterface = null;
        try {
            retroInterface = RetrofitInit.getConnect().createConnection();
        } catch (NetworkErrorException e) {
            e.printStackTrace();
        }

        // Only the old and new passwords go into the body; the repeat field is checked on the
        // device and is never sent.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("oldPassword", binding.etOldPass.getText().toString());
        jsonObject.addProperty("newPassword", binding.etNewPass.getText().toString());

        // The token and the user id both come from shared preferences. The user id string is
        // parsed to a long, for example "42" becomes 42L.
        retroInterface.changePass(SharedPreferenceWriter.getInstance(this).getString(Constants.accesToken),
                Long.parseLong(SharedPreferenceWriter.getInstance(this).getString(Constants.userId)), jsonObject).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Success is judged from the status code alone: the body is only logged, and
                // finish closes this screen.
                if (response.isSuccessful()) {
                    CommonUtilities.getInstance().hideProgressBar(progressBar);
                    Log.e("response", String.valueOf(response.body()));
                    CommonUtilities.getInstance().Toast(ChangePassActivity.this, "Password changed successfully");
                    finish();
                } else {
                    CommonUtilities.getInstance().hideProgressBar(progressBar);
                    new SweetAlertDialog(ChangePassActivity.this, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Oops...")
                            .setContentText("Something wrong!").show();
                }
            }

            // Network and conversion failures only close the dialog and log. The form keeps its
            // text, so the user can submit again.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                CommonUtilities.getInstance().hideProgressBar(progressBar);
                Log.e("", String.valueOf(t.getMessage()));
            }
        });
    }
}
