/*
 * Fetches the logged-in user's trips as JSON with Volley, turns each entry into a BeanTrip, and
 * publishes the list on LiveData next to a loading flag. The request URL joins Constants.getTrips,
 * the user id from SharedPreferenceWriter and ".json". Each key of the response object maps to one
 * trip object. getLoadingStatus creates the isLoading LiveData that loadTrips posts to, so it must
 * be called before getTrip. Both getters replace their LiveData on every call, so observers have
 * to attach to the instance just returned. A Geocoder built for the activity with the default
 * locale looks up each trip's end point.
 */
package com.prirefen.insure.viewModel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.BaseObservable;
import android.location.Address;
import android.location.Geocoder;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.prirefen.insure.model.AnalyticScoreModel;
import com.prirefen.insure.model.BeanTrip;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class TripViewModel extends BaseObservable {

    private Geocoder geocoder;

    MutableLiveData<ArrayList<BeanTrip>> liveData = new MutableLiveData<>();

    /**
     * Holds the list from the latest successful load, or the initial empty list, so the error path
     * still has something to publish.
     */
    ArrayList<BeanTrip> trips = new ArrayList<>();

    /**
     * One list instance, passed into all three list slots of every BeanTrip built here.
     */
    ArrayList<AnalyticScoreModel> analyticScoreModelArrayList = new ArrayList<>();

    private RequestQueue requestQueue;

    public TripViewModel(FragmentActivity activity) {
        geocoder = new Geocoder(activity, Locale.getDefault());
    }


    /**
     * Each call makes a fresh LiveData, so a value from an earlier load never reaches the new
     * observer.
     */
    public MutableLiveData<ArrayList<BeanTrip>> getTrip(Context context) {
            liveData = new MutableLiveData<>();
            loadTrips(context);
        return liveData;
    }

    private MutableLiveData<Boolean> isLoading;

    /**
     * A new LiveData on each call; the one returned last is the one loadTrips updates.
     */
    public MutableLiveData<Boolean> getLoadingStatus() {
        isLoading = new MutableLiveData<>();
        return isLoading;
    }

    /**
     * postValue lets this run from the Volley callback as well as from the calling thread.
     */
    private void setIsLoading(boolean status) {
        isLoading.postValue(status);
    }

    private void loadTrips(Context context) {

        setIsLoading(true);

        // The user id is the one LoginViewModel stored after a successful login.
        String userID = SharedPreferenceWriter.getInstance(context).getString(Constants.userId);

        // For a stored id "42" the URL is Constants.getTrips + "42.json"; the GET sends no body.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, Constants.getTrips + userID + ".json", null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        setIsLoading(false);
                        requestQueue.stop();

                        Log.d("Response", response.toString());
                        trips = new ArrayList<>();
                        // Trips are added in the order the JSONObject iterates its keys.
                        Iterator<String> iter = response.keys();

                        while(iter.hasNext()){
                            String key = iter.next();



                        // A trip missing any required field, or whose end coordinates are not
                        // numbers, throws here and is skipped; the remaining trips are still added.
                        try {
                            JSONObject jsonObject = response.getJSONObject(key);
                            String distance = jsonObject.getString("distance");
                            String driverBehaviour = jsonObject.getString("driverBehaviour");
                            String endTime = jsonObject.getString("endTime");
                            String hardAcc = jsonObject.getString("hardAcc");
                            String hardBrake = jsonObject.getString("hardBrake");
                            String overSpeeding = jsonObject.getString("overSpeeding");
                            String starTime = jsonObject.getString("starTime");
                            String startLat = jsonObject.getString("startLat");
                            String starLng = jsonObject.getString("starLng");
                            String endLat = jsonObject.getString("endLat");
                            String endLng = jsonObject.getString("endLng");
                            String startAddress = jsonObject.getString("startAddress");
                            String endAddress = jsonObject.getString("endAddress");
                            String bumpCount = jsonObject.getString("bumpCount");
                            String driverScore;
                            // driverScore is optional: if it is missing, the trip still loads with
                            // an empty score.
                            try {
                                driverScore = jsonObject.getString("driverScore");
                            } catch (Exception ex) {
                                driverScore = "";
                            }

                            getAddressFromLatlng(Double.valueOf(endLat), Double.valueOf(endLng));

                            // The arguments follow BeanTrip's constructor order, with the score
                            // first and the raw coordinate strings passed on unparsed.
                            trips.add(new BeanTrip(driverScore, driverBehaviour, distance, starTime, endTime, hardBrake, hardAcc, overSpeeding, startLat, starLng,endLat, endLng,startAddress,  endAddress, bumpCount, analyticScoreModelArrayList, analyticScoreModelArrayList, analyticScoreModelArrayList));

                        } catch (JSONException | NumberFormatException e) {
                            e.printStackTrace();
                        }

                        }
                        // Each response fills a new list, so a reload does not append to the
                        // trips published before.
                        liveData.setValue(trips);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error the previous trips, or an empty list, are
                // republished, so observers still get a value and can stop waiting.
                setIsLoading(false);
                requestQueue.stop();
                liveData.setValue(trips);
                Log.d("Error.Response", "");

            }
        }
        );

        // A new RequestQueue is built for every load and stopped once its answer or error has
        // arrived, so its dispatcher threads end.
        requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Returns the first address line of the closest geocoder match, or "" when the lookup throws
     * IOException. It also returns "" when the lookup gives no result, because the inner catch
     * absorbs the failing get(0).
     */
    private String getAddressFromLatlng(double lat, double lng) {

        String currentLocation = "";
        List<Address> addresses;

        try {
            // Asks for at most one result, since only the first is used.
            addresses = geocoder.getFromLocation(lat, lng, 1);
            try {
                currentLocation = addresses.get(0).getAddressLine(0);
            } catch (Exception e) {

            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return currentLocation;
    }

}
