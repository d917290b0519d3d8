package com.prirefen.insure.utils;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.prirefen.insure.authentication.LoginActivity;
import com.prirefen.insure.retrofit.RetroInterface;
import com.prirefen.insure.retrofit.RetrofitInit;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Server addresses, preference keys and the shared token refresh.
 */
public class Constants {

    /**
     * Each address is read from a JVM system property, so runs and tests can point it elsewhere.
     */
    public static final String baseUrl = System.getProperty("insure.api.url", "https://dev.api.example/");
    public static final String firebaseUrl = System.getProperty("insure.firebase.url", "https://insure-trips.firebaseio.example/");
    public static final String getTrips = firebaseUrl + "trips/";
    public static final String mqttUrl = System.getProperty("insure.mqtt.url", "tcp://mqtt.insure.example:1883");

    /**
     * Value of the token header sent with the login request.
     */
    public static final String tokenIOTASMART = "YOUR_TOKEN";

    public static final String accesToken = "accesToken";
    public static final String refreshToken = "refreshToken";
    public static final String tokenExpiresTime = "tokenExpiresTime";
    public static final String userId = "userId";
    public static final String userName = "userName";
    public static final String userFName = "userFName";
    public static final String userLName = "userLName";
    public static final String userEmail = "userEmail";
    public static final String userPhone = "userPhone";
    public static final String userADD = "userADD";
    public static final String userCity = "userCity";
    public static final String userState = "userState";
    public static final String deviceID = "deviceID";

    public static final String batteryStats = "batteryStats";
    public static final String overPenalty = "overPenalty";
    public static final String fatigueDriving = "fatigueDriving";
    public static final String tripStart = "tripStart";
    public static final String tripEnd = "tripEnd";
    public static final String rapidAcceleration = "rapidAcceleration";
    public static final String hardBrake = "hardBrake";
    public static final String engineOn = "engineOn";
    public static final String engineOff = "engineOff";
    public static final String Idling = "Idling";

    public interface MyInterface {
        void refreshTokenCallBack();
    }

    /**
     * Set by the constructor; told when refreshToken has stored new tokens.
     */
    private static MyInterface myInterface;

    public Constants(Context context) {
        myInterface = (MyInterface) context;
    }

    /**
     * Trades the stored refresh token for new tokens, stores them and calls the registered
     * MyInterface. On "invalid_grant" every preference is cleared and login is opened.
     */
    public static void refreshToken(final Activity activity) {
        RetroInterface connection = null;
        try {
            connection = RetrofitInit.getConnect().createConnection();
        } catch (NetworkErrorException e) {
            e.printStackTrace();
        }

        retrofit2.Call<ResponseBody> call = connection.refreshToken("refresh_token", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", SharedPreferenceWriter.getInstance(activity).getString(Constants.refreshToken));
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        String respo = response.body().string();
                        JSONObject jsonObject = new JSONObject(respo);
                        String accesToken = jsonObject.getString("access_token");
                        String userId = jsonObject.getString("userId");
                        String username = jsonObject.getString("username");
                        SharedPreferenceWriter.getInstance(activity).writeStringValue(Constants.refreshToken, jsonObject.getString("refresh_token"));
                        SharedPreferenceWriter.getInstance(activity).writeStringValue(Constants.accesToken, accesToken);
                        SharedPreferenceWriter.getInstance(activity).writeStringValue(Constants.userId, userId);
                        SharedPreferenceWriter.getInstance(activity).writeStringValue(Constants.userName, username);
                        myInterface.refreshTokenCallBack();
                    } else {
                        String respo = response.errorBody().string();
                        JSONObject object = new JSONObject(respo);
                        if (object.getString("error").equals("invalid_grant")) {
                            SharedPreferenceWriter.getInstance(activity).clearPreferenceValues();
                            Intent intent = new Intent(activity, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                Log.e("", String.valueOf(t.getMessage()));
            }
        });
    }
}
