/*
 * Logs a user in and keeps the session data that comes back. checkValidation wraps the user name
 * and password in a ModelLogin, publishes it on one lazily created LiveData, and keeps the Context
 * from its first call. getLoginData starts an asynchronous password-grant login through the
 * Retrofit interface and returns updateData, which later receives the user name. On a successful
 * reply the access token, refresh token, expiry, user id and user name are saved through
 * SharedPreferenceWriter with that kept Context, so checkValidation must run before a reply
 * arrives. mLoading turns true when a request starts and false on every outcome.
 */
package com.prirefen.insure.viewModel;

import android.accounts.NetworkErrorException;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.util.Log;

import com.prirefen.insure.model.ModelLogin;
import com.prirefen.insure.retrofit.RetroInterface;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel extends ViewModel {

    MutableLiveData<String> updateData = new MutableLiveData<>();
    MutableLiveData<Boolean> mLoading = new MutableLiveData<>();

    public MutableLiveData<Boolean> getLoadingStatus() {
        return mLoading;
    }

    /**
     * postValue rather than setValue, so this works from the Retrofit callback or any other
     * thread.
     */
    private void isLoading(boolean status) {
        mLoading.postValue(status);
    }

    MutableLiveData<ModelLogin> validationData;

    Context context;

    public MutableLiveData<ModelLogin> checkValidation(String userName, String password, Context con) {

        // The Context is taken only on the first call, together with the LiveData; later calls
        // reuse both.
        if (validationData == null) {
            validationData = new MutableLiveData<ModelLogin>();
            context = con;
        }
        validationData.setValue(new ModelLogin(userName, password));
        return validationData;
    }

    public MutableLiveData<String> getLoginData(String username, String password) {
        setData(username, password);
        return updateData;
    }

    public void setData(String username, String password) {

        isLoading(true);

        // If createConnection throws NetworkErrorException the interface stays null, which the
        // check below treats as a failed attempt.
        RetroInterface retroInterface = null;
        try {
            retroInterface = RetrofitInit.getConnect().createConnection();
        } catch (NetworkErrorException e) {
            e.printStackTrace();
        }

        // With no connection the loading flag is cleared and no request is sent, so updateData
        // gets no new value.
        if (retroInterface == null) {
            isLoading(false);
            return;
        }

        // The call runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, which the setValue call further down depends on.
        retroInterface.userLogin("password", "CLIENT_ID", "CLIENT_SECRET", username, password, Constants.tokenIOTASMART).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    if (response.isSuccessful()) {

                        isLoading(false);
                        // The body stream can be read only once, so the whole text is taken here
                        // before parsing.
                        String text = response.body().string();
                        Log.e("response", "login response received");
                        Log.e("response", "login response received");
                        JSONObject jsonObject = new JSONObject(text);
                        // Every field is read before anything is written, so a reply missing any
                        // of these keys throws JSONException and nothing is stored.
                        String accessToken = jsonObject.getString("access_token");
                        String userId = jsonObject.getString("userId");
                        String userName = jsonObject.getString("username");
                        String refreshToken = jsonObject.getString("refresh_token");
                        String expiresIn = jsonObject.getString("expires_in");

                        SharedPreferenceWriter.getInstance(context).writeStringValue(Constants.accesToken, accessToken);
                        SharedPreferenceWriter.getInstance(context).writeStringValue(Constants.tokenExpiresTime, expiresIn);
                        SharedPreferenceWriter.getInstance(context).writeStringValue(Constants.userId, userId);
                        SharedPreferenceWriter.getInstance(context).writeStringValue(Constants.userName, userName);
                        SharedPreferenceWriter.getInstance(context).writeStringValue(Constants.refreshToken, refreshToken);

                        updateData.setValue(userName);

                    } else {
                        // Non-2xx replies only clear the loading flag; updateData keeps its old
                        // value.
                        isLoading(false);
                    }

                } catch (IOException e) {
                    isLoading(false);
                    e.printStackTrace();
                } catch (JSONException e) {
                    isLoading(false);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                isLoading(false);
                Log.e("", String.valueOf(t.getMessage()));
            }
        });
    }

}
