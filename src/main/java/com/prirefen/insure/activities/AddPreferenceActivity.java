/*
 * Shows the user's saved preference contacts (name and phone) in a list and lets them add one
 * through a dialog. When the screen opens, getPreference fetches the list from the server and
 * builds a new adapter. The add button opens dialogAddPreference, which checks both fields and
 * passes them to addPreference. addPreference posts the new entry and, on success, calls
 * getPreference again so the list reloads. Both requests read the user id and access token from
 * SharedPreferenceWriter and run through Retrofit's enqueue, so all screen updates happen in the
 * callbacks.
 */
package com.prirefen.insure.activities;

import android.accounts.NetworkErrorException;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.JsonObject;
import com.prirefen.insure.R;
import com.prirefen.insure.adapter.AdapterAddPreference;
import com.prirefen.insure.databinding.ActivityAddPreferenceBinding;
import com.prirefen.insure.databinding.DialogAddPreferenceBinding;
import com.prirefen.insure.model.BeanAddPreference;
import com.prirefen.insure.retrofit.RetroInterface;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.CommonUtilities;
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

public class AddPreferenceActivity extends AppCompatActivity {

    ActivityAddPreferenceBinding binding;
    /**
     * Set by addPreference so that its response and failure callbacks can hide the same dialog.
     */
    ProgressDialog progressBar;
    /**
     * getPreference() replaces this list and fills it on every load. It backs the adapter built in
     * that method.
     */
    ArrayList<BeanAddPreference> al_arrayList = new ArrayList<>();
    /**
     * Replaced by a new instance on each non-empty load in getPreference and never reused between
     * loads.
     */
    AdapterAddPreference adapterAddPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_preference);
        // initView reads views from binding, so binding must be assigned first.
        initView();
    }

    private void initView() {

        // Starts the first load at once, so the list is requested before the click listeners are
        // attached.
        getPreference();

        binding.addPreference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogAddPreference();

            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void dialogAddPreference() {

        // This local binding shadows the activity's field. The views below are found through the
        // dialog after setContentView, so they belong to this newly inflated layout.
        DialogAddPreferenceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(AddPreferenceActivity.this), R.layout.dialog_add_preference, null, false);
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        // A transparent window background means only the inflated layout itself is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(binding.getRoot());
        // The back button can close the dialog, but a touch outside it cannot.
        dialog.setCanceledOnTouchOutside(false);

        final EditText etPersonName = dialog.findViewById(R.id.etPersonName);
        final EditText etPhoneNumber = dialog.findViewById(R.id.etPhoneNumber);
        final TextView tvSubmit = dialog.findViewById(R.id.tvSubmit);
        final TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        final TextView tvTitel = dialog.findViewById(R.id.tvTitel);


        // Texts come from the resources of a context set to the stored language, and each of the
        // three branches does the same work with its own code. Any other language leaves the
        // layout's own texts in place.
        if (LocaleHelper.getLanguage(AddPreferenceActivity.this).equalsIgnoreCase("en")) {
            Context context = LocaleHelper.setLocale(AddPreferenceActivity.this, "en");
            Resources resources = context.getResources();
            etPersonName.setHint(resources.getString(R.string.hintPersonName));
            etPhoneNumber.setHint(resources.getString(R.string.hintPhoneNumber));
            tvSubmit.setText(resources.getString(R.string.submit));
            tvCancel.setText(resources.getString(R.string.cancel));
            tvTitel.setText(resources.getString(R.string.titleAddPreference));
        } else if (LocaleHelper.getLanguage(AddPreferenceActivity.this).equalsIgnoreCase("fr")) {
            Context context = LocaleHelper.setLocale(AddPreferenceActivity.this, "fr");
            Resources resources = context.getResources();
            etPersonName.setHint(resources.getString(R.string.hintPersonName));
            etPhoneNumber.setHint(resources.getString(R.string.hintPhoneNumber));
            tvSubmit.setText(resources.getString(R.string.submit));
            tvCancel.setText(resources.getString(R.string.cancel));
            tvTitel.setText(resources.getString(R.string.titleAddPreference));
        } else if (LocaleHelper.getLanguage(AddPreferenceActivity.this).equalsIgnoreCase("es")) {
            Context context = LocaleHelper.setLocale(AddPreferenceActivity.this, "es");
            Resources resources = context.getResources();
            etPersonName.setHint(resources.getString(R.string.hintPersonName));
            etPhoneNumber.setHint(resources.getString(R.string.hintPhoneNumber));
            tvSubmit.setText(resources.getString(R.string.submit));
            tvCancel.setText(resources.getString(R.string.cancel));
            tvTitel.setText(resources.getString(R.string.titleAddPreference));
        }

        etPersonName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The error is cleared before every edit, so an error left by a failed submit goes
                // away as soon as the user types.
                etPersonName.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                etPhoneNumber.setError(null);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The name is checked before the phone, so only one error shows at a time. For
                // example, if both fields are empty, only the name field is marked. A field
                // holding only spaces counts as filled.
                if (etPersonName.getText().toString().isEmpty())
                {
                    etPersonName.setError("Please enter name");
                }else if (etPhoneNumber.getText().toString().isEmpty())
                {
                    etPhoneNumber.setError("Please enter mobile number");
                }else{
                    addPreference(etPersonName.getText().toString(),etPhoneNumber.getText().toString());
                    // The dialog closes as soon as the request is queued, without waiting for the
                    // reply.
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }


    private void addPreference(String name, String mobileNumber)
    {
        // Hidden in both branches of onResponse and in onFailure.
        progressBar = CommonUtilities.getInstance().showProressBar(this, "Loading Please wait");

        try {
            // If createConnection throws NetworkErrorException, the catch at the end only prints
            // the stack trace and no request is sent.
            RetroInterface connect = RetrofitInit.getConnect().createConnection();

            String userId = SharedPreferenceWriter.getInstance(this).getString(Constants.userId);

            JsonObject jsonObject = new JsonObject();
            // The stored user id must parse as a long. Otherwise NumberFormatException is thrown
            // here, before the request is built.
            long userID = Long.parseLong(userId);
            // Every new entry is sent with id 0, next to the numeric user id and the two entered
            // strings.
            jsonObject.addProperty("id", 0);
            jsonObject.addProperty("userId", userID);
            jsonObject.addProperty("name", name);
            jsonObject.addProperty("phone", mobileNumber);

            String tokan = SharedPreferenceWriter.getInstance(this).getString(Constants.accesToken);

            // The access token is passed as the first argument to addPrefere, together with the
            // JSON body.
            Call<JsonObject> addPreferances = connect.addPrefere(tokan, jsonObject);
            addPreferances.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        CommonUtilities.getInstance().hideProgressBar(progressBar);

                        Log.e("response", response.body().toString());
                        Toast.makeText(AddPreferenceActivity.this, "Preference Added..", Toast.LENGTH_SHORT).show();

                        // Reloads the whole list so that the new entry appears, which also
                        // replaces the adapter.
                        getPreference();
                    } else {
                        CommonUtilities.getInstance().hideProgressBar(progressBar);


                        // Any non-successful status shows this same alert and leaves the list as
                        // it was.
                        new SweetAlertDialog(AddPreferenceActivity.this, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Oops...")
                                .setContentText("Bad credentials!")
                                .show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    CommonUtilities.getInstance().hideProgressBar(progressBar);
                    // A failed call only hides the progress dialog and logs the message, so the
                    // list on screen stays unchanged.
                    Log.e("", String.valueOf(t.getMessage()));
                }
            });
        } catch (NetworkErrorException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the preferences for the stored user, parses each element of the JSON array into a
     * BeanAddPreference, and then switches between the empty view and the list. It runs from
     * initView and after each successful add.
     */
    private void getPreference() {

        // A new list is started before the request, so the adapter on screen keeps its own list
        // until a reply sets a new adapter.
        al_arrayList = new ArrayList<>();

        String userID = SharedPreferenceWriter.getInstance(AddPreferenceActivity.this).getString(Constants.userId);
        String accesToken = SharedPreferenceWriter.getInstance(AddPreferenceActivity.this).getString(Constants.accesToken);
        // The id is parsed before the request, so an id that is not a number stops the load before
        // anything is sent.
        long userId = Long.parseLong(userID);

        try {
            RetroInterface connect = RetrofitInit.getConnect().createConnection();
            Call<ResponseBody> call = connect.getPreferencesList(accesToken, userId);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {

                        if (response.isSuccessful()) {

                            // The body can be read as a string only once, so the same string is
                            // used both for the log and for parsing.
                            String resp = response.body().string();
                            Log.e("response", resp);


                            // The reply must be a top-level JSON array. Any other shape throws
                            // JSONException, which is caught below, so the views keep their
                            // earlier state.
                            JSONArray array = new JSONArray(resp);

                            for (int i = 0; i < array.length(); i++) {

                                JSONObject jsonObject = array.getJSONObject(i);

                                BeanAddPreference bean = new BeanAddPreference();


                                // getString throws when a key is missing. The loop then stops and
                                // control jumps to the catch, so no screen update happens even for
                                // the items already added.
                                bean.setName(jsonObject.getString("name"));
                                bean.setPhone(jsonObject.getString("phone"));

                                al_arrayList.add(bean);
                            }

                            // An empty array hides the list and shows the no-data text. The
                            // previous adapter stays attached to the hidden RecyclerView.
                            if (al_arrayList.size() == 0)
                            {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                binding.rvView.setVisibility(View.GONE);
                            }else {

                                // hide the hint once three preferences exist
                                if (al_arrayList.size() >= 3)
                                {
                                    // For example, two entries leave the hint as it was, while
                                    // three or more hide it.
                                    binding.tvPreference.setVisibility(View.GONE);
                                }
                                binding.tvNoData.setVisibility(View.GONE);
                                binding.rvView.setVisibility(View.VISIBLE);
                                // Each load builds a new adapter in the "preference" mode over the
                                // freshly filled list. Its row callback is empty, so row actions
                                // do nothing on this screen.
                                adapterAddPreference = new AdapterAddPreference(AddPreferenceActivity.this,al_arrayList, "preference", new AdapterAddPreference.InterFaceSOS() {
                                    @Override
                                    public void call(String position) {

                                    }
                                });

                                // A new vertical layout manager is set on every non-empty load,
                                // together with the new adapter.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(AddPreferenceActivity.this);
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                binding.rvView.setLayoutManager(layoutManager);
                                binding.rvView.setAdapter(adapterAddPreference);
                            }

                        } else {

                            // A non-successful status shows this alert, and the views keep their
                            // earlier state.
                            new SweetAlertDialog(AddPreferenceActivity.this, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText("Oops...")
                                    .setContentText("Bad credentials!")
                                    .show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A failed call is only logged, so the views keep their state from before the
                    // request.
                    Log.e("", String.valueOf(t.getMessage()));
                }
            });
        } catch (NetworkErrorException e) {
            e.printStackTrace();
        }
    }

}
