package com.prirefen.insure.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Progress dialog, toast and connectivity helpers shared by the screens.
 */
public class CommonUtilities {

    private static CommonUtilities commonUtilities;

    public static synchronized CommonUtilities getInstance() {
        if (commonUtilities == null)
            commonUtilities = new CommonUtilities();

        return commonUtilities;
    }

    /**
     * Shows a non-cancelable progress dialog with the message and returns it for hideProgressBar.
     */
    public ProgressDialog showProressBar(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    public void hideProgressBar(ProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    public void Toast(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
