/*
 * Lets the user view and edit profile details kept in shared preferences and open the
 * emergency-contact preference screen. initView registers this activity with Constants, wires the
 * back, submit and emergency buttons, prefills seven fields from stored values and then relabels
 * the title and submit button for the stored language. Submit writes the fields back under the
 * same keys and closes the screen. userProfile fetches the profile from the server and splits the
 * returned name into first and last name; in this class it is reached only through
 * refreshTokenCallBack, the method this activity implements for Constants.MyInterface.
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
import android.util.Log;
import android.view.View;

import com.prirefen.insure.R;
import com.prirefen.insure.databinding.ActivityProfileSettingsBinding;
import com.prirefen.insure.retrofit.RetroInterface;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.CommonUtilities;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.LocaleHelper;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing Constants.MyInterface supplies refreshTokenCallBack, which re-runs the profile
 * request.
 */
public class ProfileSettingsActivity extends AppCompatActivity implements Constants.MyInterface{
    ActivityProfileSettingsBinding binding;
    /**
     * Progress dialog created by userProfile and hidden from its callbacks; it is null until
     * userProfile runs.
     */
    ProgressDialog progressBar;
@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_profile_settings);
        initView();
        }

private void initView()
        {
            // Constructs Constants with this activity before any other setup; the same call also
            // precedes Constants.refreshToken in userProfile's 401 branch.
            new Constants(this);
        binding.homeTitle.setText(R.string.titleProfileSetting);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
        finish();
        }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each field is stored exactly as typed, including empty text, and all seven writes
            // finish before the screen closes, so the next visit prefills these values.
            SharedPreferenceWriter.getInstance(ProfileSettingsActivity.this).writeStringValue(Constants.userFName,binding.tvFName.getText().toString());
            SharedPreferenceWriter.getInstance(ProfileSettingsActivity.this).writeStringValue(Constants.userLName,binding.tvLName.getText().toString());
            SharedPreferenceWriter.getInstance(ProfileSettingsActivity.this).writeStringValue(Constants.userEmail,binding.tvEmail.getText().toString());
            SharedPreferenceWriter.getInstance(ProfileSettingsActivity.this).writeStringValue(Constants.userPhone,binding.tvPhone.getText().toString());
            SharedPreferenceWriter.getInstance(ProfileSettingsActivity.this).writeStringValue(Constants.userADD,binding.tvAddress.getText().toString());
            SharedPreferenceWriter.getInstance(ProfileSettingsActivity.this).writeStringValue(Constants.userCity,binding.tvCity.getText().toString());
            SharedPreferenceWriter.getInstance(ProfileSettingsActivity.this).writeStringValue(Constants.userState,binding.tvState.getText().toString());
            finish();

        }
    });
        binding.tvEmergency.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the preference screen on top of this one, so returning from it comes back here
            // with the fields as they were.
            Intent intent=new Intent(ProfileSettingsActivity.this,AddPreferenceActivity.class);
            startActivity(intent);
        }
    });
    // The stored values prefill the fields; they come from the last submit here or from whatever
    // else writes these keys.
    String userF=SharedPreferenceWriter.getInstance(this).getString(Constants.userFName);
    String userL=SharedPreferenceWriter.getInstance(this).getString(Constants.userLName);
    String userE=SharedPreferenceWriter.getInstance(this).getString(Constants.userEmail);
    String userA=SharedPreferenceWriter.getInstance(this).getString(Constants.userADD);
    String userP=SharedPreferenceWriter.getInstance(this).getString(Constants.userPhone);
    String userC=SharedPreferenceWriter.getInstance(this).getString(Constants.userCity);
    String userS=SharedPreferenceWriter.getInstance(this).getString(Constants.userState);
    binding.tvFName.setText(userF);
    binding.tvLName.setText(userL);
    binding.tvEmail.setText(userE);
    binding.tvPhone.setText(userP);
    binding.tvAddress.setText(userA);
    binding.tvCity.setText(userC);
    binding.tvState.setText(userS);

    changeLanguage();
        }
    private void userProfile()
    {
        // The dialog is hidden on success, on a 401, on any other status and on transport failure.
        progressBar= CommonUtilities.getInstance().showProressBar(ProfileSettingsActivity.this,"Loading Please wait");
        RetroInterface ri = null;
        try {
            ri = RetrofitInit.getConnect().createConnection();
        } catch (NetworkErrorException e) {
            e.printStackTrace();
        }
        // The user id and access token are read from preferences when the call is built, so a
        // token stored by a refresh is picked up on the retry.
        ri.getuserProfile(SharedPreferenceWriter.getInstance(ProfileSettingsActivity.this).getString(Constants.userId),SharedPreferenceWriter.getInstance(ProfileSettingsActivity.this).getString(Constants.accesToken)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try{
                    if (response.isSuccessful()) {
                        // Hidden before parsing so the dialog does not stay up while fields are
                        // filled.
                        CommonUtilities.getInstance().hideProgressBar(progressBar);
                        String temp = response.body().string();
                        Log.e("response", temp);
                        JSONObject responseObject=new JSONObject(temp);
                        String name = responseObject.getString("name");
                        String username = responseObject.getString("username");
                        String phone=responseObject.getString("phoneNo");
                        try {
                            // The name splits at its first space: "Ana Maria Lopez" gives first
                            // name "Ana" and last name "Maria Lopez", since substring(x) keeps the
                            // leading space and trim removes it; a name with no space fills only
                            // the first name and leaves the last name field as it was.
                            int x = name.indexOf(" ");
                            if(x==-1){
                                binding.tvFName.setText(name);
                            }else{

                                String F_name = name.substring(0, x);
                                String L_name = name.substring(x).trim();
                                binding.tvFName.setText(F_name);
                                binding.tvLName.setText(L_name);
                            }
                        } catch(Exception e) {}


                        // The server's username value is what fills the email field.
                        binding.tvEmail.setText(username);
                        binding.tvPhone.setText(phone);
                    }
                    else if(String.valueOf(response.raw().code()).equals("401")){
                        new Constants(ProfileSettingsActivity.this);
                        Constants.refreshToken(ProfileSettingsActivity.this);
                        CommonUtilities.getInstance().hideProgressBar(progressBar);
                    }
                    else {
                        CommonUtilities.getInstance().hideProgressBar(progressBar);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
             Log.e("",String.valueOf(t.getMessage()));
             CommonUtilities.getInstance().hideProgressBar(progressBar);
            }
        });
    }

    @Override
    public void refreshTokenCallBack() {
        userProfile();
    }
    /**
     * Same pattern as the labels elsewhere: only the title and submit text change, for "en", "fr"
     * or "es" matched case-insensitively, and any other stored language keeps the layout's text.
     */
    private void changeLanguage() {


        if (LocaleHelper.getLanguage(this).equalsIgnoreCase("en")) {
            Context context = LocaleHelper.setLocale(this, "en");
            Resources resources = context.getResources();
            binding.homeTitle.setText(resources.getString(R.string.titleProfileSetting));
            binding.tvSubmit.setText(resources.getString(R.string.submit));

        } else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")) {
            Context context = LocaleHelper.setLocale(this, "fr");
            Resources resources = context.getResources();
            binding.homeTitle.setText(resources.getString(R.string.titleProfileSetting));
            binding.tvSubmit.setText(resources.getString(R.string.submit));
        } else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("es")) {
            Context context = LocaleHelper.setLocale(this, "es");
            Resources resources = context.getResources();
            binding.homeTitle.setText(resources.getString(R.string.titleProfileSetting));
            binding.tvSubmit.setText(resources.getString(R.string.submit));
        }
    }


}
