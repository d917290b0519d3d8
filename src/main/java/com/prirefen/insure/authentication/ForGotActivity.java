/*
 * Asks the server to start a password reset for an email address. initView wires the back arrow
 * and the reset button, which calls forgotPass only when the email field has text. forgotPass
 * opens a progress dialog and enqueues the request with the email and Constants.tokenIOTASMART.
 * The callback closes the dialog, then shows the reply's message field as a toast, or an error
 * dialog on a non-2xx status. The screen stays open after success.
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

import com.prirefen.insure.R;
import com.prirefen.insure.databinding.ActivityForGotBinding;
import com.prirefen.insure.retrofit.RetroInterface;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.CommonUtilities;
import com.prirefen.insure.utils.Constants;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the entered email to forgotPass and shows the server's message.
 */
public class ForGotActivity extends AppCompatActivity {

    /**
     * Set in onCreate; the reset listener and forgotPass both read the email from it.
     */
    ActivityForGotBinding binding;
    /**
     * Shared with the callback, so the dialog that forgotPass opens is closed on a reply or a
     * failure.
     */
    private ProgressDialog progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_for_got);
        initView();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvResetPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked; any other text goes to the server as typed.
                if (binding.etEmail.getText().toString().isEmpty()) {
                    binding.etEmail.setError("Please enter email");
                } else {
                    forgotPass();
                }
            }
        });
    }

    /**
     * No one is logged in here, so the app token goes in the token header, as for the login.
     */
    private void forgotPass() {
        progressBar = CommonUtilities.getInstance().showProressBar(ForGotActivity.this, "Loading Please wait");

        RetroInterface retroInterface = null;
        try {
            retroInterface = RetrofitInit.getConnect().createConnection();
        } catch (NetworkErrorException e) {
            e.printStackTrace();
        }

        // The field is read again at send time and gives the same text the click handler just
        // checked.
        retroInterface.forgotPass(binding.etEmail.getText().toString(), Constants.tokenIOTASMART).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A non-2xx status skips the body and shows the generic error dialog.
                    if (response.isSuccessful()) {
                        // Hidden before the body is read, so a read or parse error caught below
                        // still leaves the dialog closed.
                        CommonUtilities.getInstance().hideProgressBar(progressBar);
                        String message = response.body().string();
                        Log.e("response", message);
                        JSONObject jsonObject = new JSONObject(message);
                        // The reply must be a JSON object with a message string. A missing field
                        // throws JSONException, and then only a stack trace is logged.
                        CommonUtilities.getInstance().Toast(ForGotActivity.this, jsonObject.getString("message"));
                    } else {
                        CommonUtilities.getInstance().hideProgressBar(progressBar);
                        new SweetAlertDialog(ForGotActivity.this, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Oops...")
                                .setContentText("Something wrong!").show();
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }

            // A network failure closes the dialog and logs; the screen stays open for another try.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CommonUtilities.getInstance().hideProgressBar(progressBar);
                Log.e("", String.valueOf(t.getMessage()));
            }
        });
    }
}
