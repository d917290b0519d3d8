/*
 * Lists drivers with name, phone, address, age, gender, profile photo and a validated flag. Glide
 * loads each image from the server's driver download-file path, using only the last path segment
 * of the stored URL. Tapping licence or PAN card opens that image in a full-screen dialog, or
 * shows a toast when the URL has no file name. downloadFile requests the same file through
 * Retrofit with the stored access token and logs the body. Its progress dialog is hidden on
 * success, on error status and on failure.
 */
package com.prirefen.insure.adapter;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.prirefen.insure.R;
import com.prirefen.insure.activities.MyCarDetailsActivity;
import com.prirefen.insure.databinding.DesignDriverlistValidatedBinding;
import com.prirefen.insure.databinding.DialogChatImageBinding;
import com.prirefen.insure.model.BeanDriverValidation;
import com.prirefen.insure.retrofit.RetroInterface;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.CommonUtilities;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import io.fabric.sdk.android.services.common.SafeToast;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterDriverValidation extends RecyclerView.Adapter<AdapterDriverValidation.Holder> {
    /**
     * Rows map one to one onto this list, with no cap.
     */
    ArrayList<BeanDriverValidation> al_arrayList;
    private LayoutInflater inflater;
    Activity activity;
    /**
     * Set by each downloadFile call and hidden by that call's callbacks.
     */
    ProgressDialog progressBar;


    public AdapterDriverValidation(MyCarDetailsActivity activity, ArrayList<BeanDriverValidation> al_arrayList) {
        this.al_arrayList = al_arrayList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public AdapterDriverValidation.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        DesignDriverlistValidatedBinding driverValidateBinding = DataBindingUtil.inflate(inflater, R.layout.design_driverlist_validated, parent, false);
        return new AdapterDriverValidation.Holder(driverValidateBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterDriverValidation.Holder holder, int position) {
        final BeanDriverValidation beanDriverValidation = al_arrayList.get(position);

        holder.binding.tvName.setText(beanDriverValidation.getName());
        holder.binding.tvPhone.setText("Ph. :" + beanDriverValidation.getPhone());
        holder.binding.tvAddress.setText("Add : " + beanDriverValidation.getAddress());
        holder.binding.tvAge.setText("Age : " + beanDriverValidation.getAge());
        holder.binding.tvGender.setText("Gender  : " + beanDriverValidation.getGender());


        // Takes the text after the last "/": "a/b/pic.jpg" becomes "pic.jpg". With no slash,
        // lastIndexOf gives -1, so +1 is 0 and the whole string is used. A URL ending in "/" gives
        // "".
        String fileName = beanDriverValidation.getImageUrl().substring(beanDriverValidation.getImageUrl().lastIndexOf("/") + 1);
        // The placeholder drawable shows until the photo loads.
        Glide.with(activity)
                .load(Constants.baseUrl + "userdeviceservice/v1/driver/download-file/" + fileName)
                .placeholder(R.drawable.user)
                .into(holder.binding.cvImage);


        // Only the exact string "true" counts as validated. "TRUE" or any other value shows NO.
        if (beanDriverValidation.getValidated().equals("true")) {
            holder.binding.tvValidated.setText("YES");
            holder.binding.tvValidated.setTextColor(Color.parseColor("#00b04f"));
        } else {
            holder.binding.tvValidated.setText("NO");
            holder.binding.tvValidated.setTextColor(Color.parseColor("#275AA7"));
        }

        holder.binding.tvLicence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Extracted on tap, not at bind time. An empty URL, or one ending in "/", gives ""
                // and shows the toast instead of the dialog.
                String fileName = beanDriverValidation.getLicenceUrl().substring(beanDriverValidation.getLicenceUrl().lastIndexOf("/") + 1);
                if (fileName.equals(""))
                    SafeToast.makeText(activity, "No image", Toast.LENGTH_SHORT).show();
                else
                    dialog(fileName);

            }
        });

        holder.binding.tvPanCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String fileName = beanDriverValidation.getPanUrl().substring(beanDriverValidation.getPanUrl().lastIndexOf("/") + 1);
                if (fileName.equals(""))
                    SafeToast.makeText(activity, "No image", Toast.LENGTH_SHORT).show();
                else
                    dialog(fileName);
            }
        });

    }

    @Override
    public int getItemCount() {
        return al_arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        DesignDriverlistValidatedBinding binding;

        public Holder(DesignDriverlistValidatedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private void dialog(String fileName) {
        DialogChatImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_chat_image, null, false);
        // Full-screen theme with the title removed. Outside taps do not close it, but the back key
        // and ivBack do.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        // These lookups come after setContentView, so the dialog's views exist.
        ImageView showImage = dialog.findViewById(R.id.ivImageView);
        ImageView ivBack = dialog.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Same address form as the list photo: base URL, fixed path, then the file name.
        Glide.with(activity)
                .load(Constants.baseUrl + "userdeviceservice/v1/driver/download-file/" + fileName)
                .into(showImage);

        dialog.show();
    }

    private void downloadFile(final String fileName, final Activity activity) {
        // Shown before the request starts. Each callback path below hides it.
        progressBar = CommonUtilities.getInstance().showProressBar(activity, "Loading Please wait");
        RetroInterface ri = null;
        try {
            // A NetworkErrorException from createConnection is only printed, and execution
            // continues.
            ri = RetrofitInit.getConnect().createConnection();
        } catch (NetworkErrorException e) {
            e.printStackTrace();
        }
        // Parsing throws NumberFormatException if the stored id is not numeric, which happens
        // before the request is sent.
        Long userId = Long.parseLong(SharedPreferenceWriter.getInstance(activity).getString(Constants.userId));
        // Sends the stored access token with the file name. enqueue runs the request
        // asynchronously and delivers the result to the callbacks below.
        ri.driverDownloadImages(SharedPreferenceWriter.getInstance(activity)
                .getString(Constants.accesToken), fileName).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        // Hidden before the body is read, so an IOException from string() leaves
                        // no progress dialog showing.
                        CommonUtilities.getInstance().hideProgressBar(progressBar);
                        // string() reads the whole body into memory. The text is only logged.
                        Log.e("response", response.body().string());

                    } else {
                        // A non-success status hides the progress dialog and shows an error alert
                        // instead.
                        CommonUtilities.getInstance().hideProgressBar(progressBar);
                        new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Oops...")
                                .setContentText("Something Bad! Try Again..")
                                .show();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CommonUtilities.getInstance().hideProgressBar(progressBar);
                // String.valueOf turns a null message into "null", so the log call always gets a
                // string.
                Log.e("", String.valueOf(t.getMessage()));
            }
        });


    }
}
