/*
 * Shows one recorded trip on a Google map and replays it point by point. onCreate wires the
 * controls and asks for the map, and onMapReady then requests the trip. The trip response fills
 * al_LatLng, sizes the seekbar, sets the step delay and parses driver statistics for the bottom
 * sheet. The map-loaded callback frames and draws the grey route and fetches alarm positions into
 * al_dots. Playback is a Handler chain of delayForPath and drawPath that advances count and grows
 * trailLatLng, while the pause, play and seek handlers reset or reshape those same fields and
 * redraw what googleMap.clear() removes.
 */
package com.prirefen.insure.activities;

import android.accounts.NetworkErrorException;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirefen.insure.R;
import com.prirefen.insure.databinding.ActivityTripDetailsGoogleBinding;
import com.prirefen.insure.model.BeanMyTrip;
import com.prirefen.insure.retrofit.RetroInterface;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.CommonUtilities;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.LocaleHelper;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The map fragment hands the map to onMapReady. Click listeners, the replay Handler and the
 * Retrofit callbacks all touch the fields below from the main thread, so the fields are shared
 * without locking.
 */
public class TripDetailsGoogleActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Set in onCreate before initView, which reads its views to attach listeners.
     */
    ActivityTripDetailsGoogleBinding binding;
    /**
     * Null until onMapReady. The trip request is started only from there, so the handlers that
     * draw after the trip arrives can rely on it.
     */
    private GoogleMap googleMap;
    /**
     * The most recently added polyline. Each replay step adds a new polyline on top of earlier
     * ones instead of replacing this one.
     */
    private Polyline polyline;
    /**
     * The launching intent, whose extras supply tripId, fromAddress, toAddress, duration and
     * distance.
     */
    Intent intent;
    int increment;
    /**
     * Index of the next route point to draw. It is also the number of points already drawn and the
     * seekbar progress, and it stays within 0 to al_LatLng.size().
     */
    private int count = 0;
    ProgressDialog progressBar;
    /**
     * The full route from the trip response. It stays null until that response is parsed, and the
     * seek and play handlers check for that first.
     */
    ArrayList<LatLng> al_LatLng;
    /**
     * The replayed prefix of al_LatLng. drawPath, the seek handler and the play restart all keep
     * its size equal to count.
     */
    ArrayList<LatLng> trailLatLng = new ArrayList<>();
    /**
     * Milliseconds between replay steps, chosen from the route length. Being static, it is shared
     * by every instance, and each trip response overwrites it before that trip can be played.
     */
    private static int replayDelay = 100;
    private static Timer timer;
    /**
     * True while the replay is paused. delayForPath checks it when each tick fires, so
     * pausing stops the replay at the next step without cancelling the posted Runnable.
     */
    private boolean isPaused = false;
    /** Runs the replay steps; it holds at most one pending step. */
    private final Handler handler = new Handler();

    /**
     * The driver statistics below start empty and are filled from driverData in the trip response.
     * The bottom sheet shows whatever they hold when it is opened.
     */
    String strDriverRating = "";
    String strSpeeding = "";
    String strIdling = "";
    String strHighRmp = "";
    String strSharpTurn = "";
    String strGearChange = "";
    String strCrash = "";
    String strHardAccelerate = "";
    String strFatigueDriving = "";
    String strHardBrake = "";
    String strQuickChange = "";
    String strRisk = "";
    private Marker marker;
    /** The map's loaded callback once the map has finished loading, else null. */
    private GoogleMap.OnMapLoadedCallback mapLoaded;
    /**
     * Alarm positions from the last alarm response. Code that calls googleMap.clear() redraws the
     * dots from this list, because clearing removes the markers too.
     */
    ArrayList<LatLng> al_dots = new ArrayList<>();
    /**
     * Shows at most two fraction digits and no trailing zeros: 1500 metres become "1.5 Km" and
     * 1234 become "1.23 Km".
     */
    private static DecimalFormat df2 = new DecimalFormat("#.##");
    /**
     * Same pattern for durations: 75 minutes give 75 / 60 = 1.25, shown as "1.25 Hrs".
     */
    private static DecimalFormat mdf2 = new DecimalFormat("#.##");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, which attaches listeners through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_details_google);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later in onMapReady, which is what starts the network request.
        mapFragment.getMapAsync(this);
        intent = getIntent();
        // Listeners are attached before any data exists, and the seek and play handlers return
        // early until al_LatLng is set.
        initView();
    }

    @Override
    protected void onDestroy() {
        // Drops a queued replay step so drawPath cannot run against the views after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initView() {
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Progress set from code by drawPath also lands here. Only onStopTrackingTouch,
                // which fires when the user releases the thumb, changes the replay.
                Log.e(">>>", "aa" + count + "progress" + i);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (al_LatLng == null) {
                    return;
                }
                // Clearing removes the route, endpoint markers, alarm dots and old trail
                // polylines. The lines below and onSeekbarChange put them back.
                googleMap.clear();
                // The seekbar max is the route size, so count lies in 0..al_LatLng.size() and both
                // subList calls below stay in range.
                count = seekBar.getProgress();
                PolylineOptions routeOptions = new PolylineOptions().addAll(al_LatLng)
                        .width(8).color(Color.parseColor("#B4B3B3"));
                polyline = googleMap.addPolyline(routeOptions);
                Intent i = getIntent();
                LatLng source = new LatLng(
                        al_LatLng.get(0).latitude,
                        al_LatLng.get(0).longitude);
                LatLng dest = new LatLng(
                        al_LatLng.get(
                                al_LatLng.size() - 1).latitude,
                        al_LatLng.get(
                                al_LatLng.size() - 1).longitude);
                // Endpoint markers are rebuilt with the addresses from the launching intent as
                // titles.
                googleMap.addMarker(new MarkerOptions().position(source).flat(true).title(i.getStringExtra("fromAddress")).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_destination)));
                googleMap.addMarker(new MarkerOptions().position(dest).flat(true).title(i.getStringExtra("toAddress")).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_source)));
                // Seeking past the drawn part extends the trail with the route points up to count,
                // then redraws it and resumes playback from there.
                if (count > trailLatLng.size()) {
                    Log.e("mal_LatLng", "mal_LatLng");
                    trailLatLng.addAll(al_LatLng.subList(trailLatLng.size(), count));
                    onSeekbarChange();
                } else {
                    // Seeking back truncates the trail. With 25 points drawn and the thumb
                    // released at 4, indexes 4 to 24 are removed, leaving 4.
                    trailLatLng.subList(count, trailLatLng.size()).clear();
                    onSeekbarChange();
                }

            }
        });
        binding.ivRoutePause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The queued step is left in place. It sees the flag when it fires and stops
                // without drawing or rescheduling, so Play can resume from the same count.
                isPaused = true;
                binding.ivRoutePlay.setVisibility(View.VISIBLE);
                binding.ivRoutePause.setVisibility(View.GONE);
                CommonUtilities.getInstance().Toast(TripDetailsGoogleActivity.this, "Pause..");
            }
        });
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These extras are read only when Share is tapped, and a missing duration or
                // distance makes the parse calls below throw.
                String fromAddress = intent.getStringExtra("fromAddress");
                String toAddress = intent.getStringExtra("toAddress");
                String duration = intent.getStringExtra("duration");
                String distance = intent.getStringExtra("distance");

                // distance must be a whole number of metres in text: "850" shows "850 m" and
                // "1500" shows "1.5 Km". Text that parseInt rejects throws out of this click
                // handler.
                if (Integer.parseInt(distance) < 1000) {
                    distance = distance + " m";
                } else {
                    distance = df2.format(Double.parseDouble(distance) / 1000) + " Km";
                }

                String total = "";
                // duration is read as minutes, and its truncated value picks the unit. "45" shows
                // "45 Min", while "75.5" gives 75.5 / 60 = 1.258, shown as "1.26 Hrs".
                int min = (int) Double.parseDouble(duration);
                if (min < 60) {
                    total = mdf2.format(Double.parseDouble(duration)) + " Min";
                } else {
                    double hours = Double.parseDouble(duration) / 60;
                    total = mdf2.format(hours) + " Hrs";
                }

                share(fromAddress, toAddress, total, distance);
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivRoutePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There are three cases. When paused, the replay resumes where it stopped. When a
                // trail exists but playback has finished or is running, it restarts from point 0.
                // Otherwise it starts for the first time. Before the trip has arrived there is
                // nothing to play.
                if (al_LatLng == null) {
                    return;
                }
                if (isPaused) {
                    isPaused = false;
                    binding.ivRoutePlay.setVisibility(View.GONE);
                    binding.ivRoutePause.setVisibility(View.VISIBLE);
                    CommonUtilities.getInstance().Toast(TripDetailsGoogleActivity.this, "Play..");
                    delayForPath();
                } else {
                    // A non-empty trail means a replay has already run. The progress and count are
                    // reset and rePlay starts again from the first point.
                    if (trailLatLng.size() > 0) {
                        trailLatLng.clear();
                        binding.seekBar.setProgress(0);
                        count = 0;
                        rePlay();
                    } else {
                        isPaused = false;
                        binding.ivRoutePlay.setVisibility(View.GONE);
                        binding.ivRoutePause.setVisibility(View.VISIBLE);
                        CommonUtilities.getInstance().Toast(TripDetailsGoogleActivity.this, "Play..");
                        delayForPath();
                    }
                }
            }
        });
        binding.tvDriverBehaviour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is inflated anew on every tap and filled from the stored strings.
                // Before the trip response these are empty, so the rows show only their units.
                View view = getLayoutInflater().inflate(R.layout.fragment_bottom_sheet_dialog, null);
                BottomSheetDialog dialog = new BottomSheetDialog(TripDetailsGoogleActivity.this);
                dialog.setContentView(view);
                final TextView tvIdling = view.findViewById(R.id.tvIdling);
                final TextView tvHighRPM = view.findViewById(R.id.tvHighRPM);
                final TextView tvSharpTurn = view.findViewById(R.id.tvSharpTurn);
                final TextView tvGearChange = view.findViewById(R.id.tvGearChange);
                final TextView tvCrash = view.findViewById(R.id.tvCrash);
                final TextView tvHardAccelerate = view.findViewById(R.id.tvHardAccelerate);
                final TextView tvFatigueDriving = view.findViewById(R.id.tvFatigueDriving);
                final TextView tvHardBrake = view.findViewById(R.id.tvHardBrake);
                final TextView tvQuickLaneChange = view.findViewById(R.id.tvQuickLaneChange);
                final RatingBar ratingBar = view.findViewById(R.id.ratingBar);

                tvIdling.setText(strIdling + " %");
                tvHighRPM.setText(strHighRmp + " %");
                tvSharpTurn.setText(strSharpTurn + " times");
                tvGearChange.setText(strGearChange + " %");
                tvCrash.setText(strCrash + " times");
                tvHardAccelerate.setText(strHardAccelerate + " %");
                tvFatigueDriving.setText(strFatigueDriving + " times");
                tvHardBrake.setText(strHardBrake + " %");
                tvQuickLaneChange.setText(strQuickChange + " times");
                try {
                    // An empty or non-numeric rating makes parseFloat throw, and the catch leaves
                    // the bar at its layout default.
                    ratingBar.setRating(Float.parseFloat(strDriverRating));
                } catch (Exception e) {
                }

                dialog.show();
            }
        });

        // Runs after the listeners are attached and sets the title and button text in the stored
        // language.
        changeLanguage();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before the request starts so the response handler can add markers to it.
        this.googleMap = googleMap;
        String tripId = intent.getStringExtra("tripId");

        retrofit(tripId);

        // This relies on the trip response having filled al_LatLng. Any exception here, including
        // a null or empty list, is swallowed, and then the camera move, grey route and alarm
        // request are all skipped; a trip response arriving after the map has loaded runs this
        // callback again.
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // mapLoaded becomes non-null only here, and the trip response uses that test.
                mapLoaded = this;
                try {
                    LatLng source = new LatLng(
                            al_LatLng.get(0).latitude,
                            al_LatLng.get(0).longitude);
                    LatLng dest = new LatLng(
                            al_LatLng.get(
                                    al_LatLng.size() - 1).latitude,
                            al_LatLng.get(
                                    al_LatLng.size() - 1).longitude);
                    // The bounds include only the first and last points, not every vertex.
                    // animateCamera then frames them with 100 pixels of padding over 2000 ms.
                    LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();
                    latLngBuilder.include(source);
                    latLngBuilder.include(dest);

                    final LatLngBounds bounds = latLngBuilder.build();
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100), 2000, null);

                    // set path
                    PolylineOptions routeOptions = new PolylineOptions().addAll(al_LatLng)
                            .width(8).color(Color.parseColor("#B4B3B3"));
                    polyline = googleMap.addPolyline(routeOptions);

                    // Whichever of map load and trip response comes second is the run that gets
                    // this far, so the alarm request always follows the route being drawn.
                    getAlarmData(intent.getStringExtra("tripId"));
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Reads a JSON list stored under "arrayList" in preferences and turns it back into LatLng
     * objects. The TypeToken subclass carries the generic element type, which a plain class
     * literal cannot. With no stored string, Gson returns null rather than an empty list.
     */
    public ArrayList<LatLng> getArrayList() {

        Gson gson = new Gson();
        String json = SharedPreferenceWriter.getInstance(this).getString("arrayList");
        ArrayList<LatLng> obj = gson.fromJson(json, new TypeToken<ArrayList<LatLng>>() {
        }.getType());
        return obj;
    }


    /**
     * Schedules one replay step after replayDelay milliseconds. drawPath calls back here after
     * each point it adds, so the chain continues until count reaches the route size or the pause
     * flag stops it.
     */
    private void delayForPath() {
        // The Handler was created on the UI thread with the activity, so drawPath touches views and
        // the map from there. A step still pending is dropped, so only one replay chain runs.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag is read when the step fires rather than when it is posted, so a pause
                // between the two still takes effect.
                if (!isPaused) {
                    drawPath();
                }
            }
        }, replayDelay);
    }

    /**
     * Draws the point at count, then advances. On each step the trail is redrawn as one new
     * polyline of all its points and the seekbar is moved to match. When count already equals the
     * route size it does nothing, which ends the chain.
     */
    private void drawPath() {
        if (count < al_LatLng.size()) {
            LatLng c_latlong = new LatLng(al_LatLng.get(count).latitude, al_LatLng.get(count).longitude);
            count = count + 1;
            trailLatLng.add(c_latlong);
            PolylineOptions polylineOptions = new PolylineOptions()
                    .addAll(trailLatLng)
                    .width(8).color(Color.parseColor("#FD275AA7"));
            polyline = googleMap.addPolyline(polylineOptions);
            // Setting progress from code fires onProgressChanged, which only logs. It does not
            // fire onStopTrackingTouch, so no seek is triggered.
            binding.seekBar.setProgress(count);
            // Posted before the end check, so after the last point one more step is queued. That
            // step finds count equal to the size and stops.
            delayForPath();
            // With 3 points, the third step makes count 3. Play then shows again, and the next tap
            // takes the restart branch.
            if (count == al_LatLng.size()) {
                binding.ivRoutePlay.setVisibility(View.VISIBLE);
                binding.ivRoutePause.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends a plain-text summary through the system chooser, with four labelled lines for start,
     * end, duration and distance and a fixed subject line.
     */
    private void share(String fromAddress, String toAddress, String time, String distance) {

        String shareBody = "From : " + fromAddress + "\nTo : " + toAddress + "\nDuration : " + time + "\nDistance : " + distance;
        String shareSub = "Route Details: ";
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(shareIntent, "IOTASMART"));
    }

    private void updatePolyLine(LatLng c_latlong) {
        List<LatLng> points = polyline.getPoints();
        points.add(c_latlong);
        polyline.setPoints(points);
    }

    /**
     * Called after a seek truncates trailLatLng. It draws the shortened trail and the alarm dots
     * over the freshly cleared map and then continues playback from count.
     */
    private void onSeekbarChange() {

        Log.e("onSeekbarChange", "onSeekbarChange");
        PolylineOptions polylineOptions = new PolylineOptions()
                .addAll(trailLatLng)
                .width(5).color(Color.parseColor("#FD275AA7"));
        polyline = googleMap.addPolyline(polylineOptions);


        // One icon bitmap is built and reused for every dot.
        BitmapDescriptor dot = getMarkerIconFromDrawable(getResources().getDrawable(R.drawable.shape_circle_dot));

        // Alarm dots are restored from al_dots because the seek handler cleared the map.
        for (int i = 0; i < al_dots.size(); i++) {
            googleMap.addMarker(new MarkerOptions().position(al_dots.get(i)).flat(true).icon(dot));
        }

        binding.ivRoutePlay.setVisibility(View.GONE);
        binding.ivRoutePause.setVisibility(View.VISIBLE);
        // The flag is cleared before scheduling, or the first step would find it set and stop.
        isPaused = false;
        delayForPath();
    }


    /**
     * Matches the stored language code against en, fr and es, ignoring case, and reloads the title
     * and button strings from the Resources for that locale. Any other code leaves the layout's
     * text untouched.
     */
    private void changeLanguage() {
        if (LocaleHelper.getLanguage(this).equalsIgnoreCase("en")) {
            Resources resource = LocaleHelper.setLocale(this, "en").getResources();
            binding.homeTitle.setText(resource.getString(R.string.titleTripDetail));
            binding.tvDriverBehaviour.setText(resource.getString(R.string.driverBehaviour));
        } else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")) {
            Resources resource = LocaleHelper.setLocale(this, "fr").getResources();
            binding.homeTitle.setText(resource.getString(R.string.titleTripDetail));
            binding.tvDriverBehaviour.setText(resource.getString(R.string.driverBehaviour));
        } else if (LocaleHelper.getLanguage(this).equalsIgnoreCase("es")) {
            Resources resource = LocaleHelper.setLocale(this, "es").getResources();
            binding.homeTitle.setText(resource.getString(R.string.titleTripDetail));
            binding.tvDriverBehaviour.setText(resource.getString(R.string.driverBehaviour));
        }
    }


    private void retrofit(String tripId) {
        // The dialog stays up until the response or failure handler hides it.
        progressBar = CommonUtilities.getInstance().showProressBar(this, "Loading Please wait");
        RetroInterface apiService = null;
        try {
            apiService = RetrofitInit.getConnect().createConnection();
        } catch (NetworkErrorException e) {
            e.printStackTrace();
        }
        // User and device ids are stored as text and parsed to long for the request. Missing or
        // non-numeric values make parseLong throw before anything is sent.
        String userId = SharedPreferenceWriter.getInstance(TripDetailsGoogleActivity.this).getString(Constants.userId);
        String authToken = SharedPreferenceWriter.getInstance(TripDetailsGoogleActivity.this).getString(Constants.accesToken);
        String device_id = SharedPreferenceWriter.getInstance(TripDetailsGoogleActivity.this).getString(Constants.deviceID);

        Call<ResponseBody> call = apiService.getTripDetail(authToken, Long.parseLong(userId), Long.parseLong(device_id), Long.valueOf(tripId));
        // enqueue runs the request off the main thread. Retrofit on Android delivers both
        // callbacks on the main thread, where they can touch the map and views.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                JSONObject jObject;
                try {
                    // Retrofit leaves the body null for an unsuccessful status, so only the dialog
                    // is hidden and nothing is drawn.
                    if (response.body() == null) {
                        CommonUtilities.getInstance().hideProgressBar(progressBar);
                        return;
                    }
                    if (response.body() != null) {
                        CommonUtilities.getInstance().hideProgressBar(progressBar);
                        ArrayList<LatLng> arrayList = new ArrayList<>();
                        // string() reads the whole body once. The parsed object is kept in jObject
                        // for the driver data section below.
                        String json = response.body().string();
                        Log.e("RESPONSE", json);
                        BeanMyTrip beanMyTrip = new BeanMyTrip();
                        jObject = new JSONObject(json);
                        // Every point must have latitude and longitude, and the first and last
                        // also need fixTime. A missing key or bad number throws into the catch
                        // below, which drops the whole response.
                        JSONArray jsonArray = new JSONArray(jObject.getString("points"));
                        ArrayList<String> timeArrayList = new ArrayList<>();

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject object = jsonArray.getJSONObject(i);
                            String latitude = object.getString("latitude");
                            String longitude = object.getString("longitude");

                            // Looked up again on every pass but used only for the first and last
                            // index.
                            JSONObject firstPoint = jsonArray.getJSONObject(0);
                            JSONObject lastPoint = jsonArray.getJSONObject(jsonArray.length() - 1);

                            // The part after the last "T" is split on ":" to get hour and minute,
                            // so "…T09:30:00" adds "09:30 AM". A one-point route takes only this
                            // branch and records a single time.
                            if (i == 0) {
                                String date = firstPoint.getString("fixTime");
                                String time = date.substring(date.lastIndexOf("T"));
                                time = time.replaceAll("T", "");
                                String timeSplit[] = time.split(":");
                                String hr = timeSplit[0];
                                String min = timeSplit[1];
                                if (Integer.parseInt(hr) > 12) {
                                    timeArrayList.add(hr + ":" + min + " PM");
                                } else {
                                    timeArrayList.add(hr + ":" + min + " AM");
                                }
                            } else if (i == jsonArray.length() - 1) {
                                String date = lastPoint.getString("fixTime");
                                String time = date.substring(date.lastIndexOf("T"));
                                time = time.replaceAll("T", "");
                                String timeSplit[] = time.split(":");
                                String hr = timeSplit[0];
                                String min = timeSplit[1];
                                if (Integer.parseInt(hr) > 12) {
                                    timeArrayList.add(hr + ":" + min + " PM");
                                } else {
                                    timeArrayList.add(hr + ":" + min + " AM");
                                }
                            }
                            beanMyTrip.setTimes(timeArrayList);

                            double lat = Double.parseDouble(latitude);
                            double lng = Double.parseDouble(longitude);
                            LatLng latLng = new LatLng(lat, lng);
                            arrayList.add(latLng);
                        }

                        // Published only after every point has parsed, so a parse failure earlier
                        // leaves the previous value.
                        al_LatLng = arrayList;
                        Log.e(">>>path", String.valueOf(al_LatLng.size()));
                        // An empty points array makes this get(0) throw, and the catch then
                        // returns before driver data is read.
                        LatLng source = new LatLng(
                                al_LatLng.get(0).latitude,
                                al_LatLng.get(0).longitude);
                        LatLng dest = new LatLng(
                                al_LatLng.get(
                                        al_LatLng.size() - 1).latitude,
                                al_LatLng.get(
                                        al_LatLng.size() - 1).longitude);

                        binding.seekBar.setProgress(0);

                        increment = 100 / al_LatLng.size();
                        // Progress counts points, so the thumb position maps straight to count in
                        // the seek handler.
                        binding.seekBar.setMax(al_LatLng.size());

                        Intent in = getIntent();
                        String fromAddress = in.getStringExtra("fromAddress");
                        String toAddress = in.getStringExtra("toAddress");

                        googleMap.addMarker(new MarkerOptions().position(source).flat(true).title(fromAddress).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_destination)));
                        googleMap.addMarker(new MarkerOptions().position(dest).flat(true).title(toAddress).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_source)));

                        // longer routes are replayed with a shorter step delay
                        if (al_LatLng.size() > 100) {
                            // For example, 1500 points step every 1 ms, 500 points every 50 ms,
                            // and 100 or fewer every 100 ms.
                            if (al_LatLng.size() > 1000) {
                                replayDelay = 1;
                            } else {
                                replayDelay = 50;
                            }
                        } else {
                            replayDelay = 100;
                        }
                        Log.e("size", String.valueOf(al_LatLng.size()));
                        Log.e("size time", String.valueOf(replayDelay));
                        // Re-runs the map-loaded work now that the route exists, for the case
                        // where the map loaded first.
                        if (mapLoaded != null) {
                            mapLoaded.onMapLoaded();
                        }
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    // Returning here also lets jObject be used below, because every path that
                    // leaves this try normally has assigned it.
                    e.printStackTrace();
                    return;
                }

                try {

                    // Each statistic is read in its own try, so a missing key leaves only that
                    // field unchanged. A missing driverData object skips all of them.
                    JSONObject driverData = jObject.getJSONObject("driverData");
                    try {
                        strSharpTurn = driverData.getString("st");
                    } catch (Exception e) {
                    }
                    try {
                        strSpeeding = driverData.getString("s");
                    } catch (Exception e) {
                    }
                    try {
                        strDriverRating = driverData.getString("dRating");
                    } catch (Exception e) {
                    }
                    try {
                        strHardAccelerate = driverData.getString("ha");
                    } catch (Exception e) {
                    }
                    try {
                        strIdling = driverData.getString("i");
                    } catch (Exception e) {
                    }

                    try {
                        strRisk = driverData.getString("risk");
                    } catch (Exception e) {
                    }
                    try {
                        strQuickChange = driverData.getString("ql");
                    } catch (Exception e) {
                    }
                    try {
                        strGearChange = driverData.getString("gc");
                    } catch (Exception e) {
                    }
                    try {
                        strHardBrake = driverData.getString("hd");
                    } catch (Exception e) {
                    }
                    try {
                        strCrash = driverData.getString("ca");
                    } catch (Exception e) {
                    }
                    try {
                        strFatigueDriving = driverData.getString("fd");
                    } catch (Exception e) {
                    }
                    // This read has no inner try, but since it is the last one, a missing key here
                    // skips nothing else.
                    strHighRmp = driverData.getString("rmp");
                } catch (Exception e) {
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // With no route loaded, the play and seek handlers keep returning early.
                CommonUtilities.getInstance().hideProgressBar(progressBar);
                Log.e("", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Fetches the trip's alarm events and places a dot marker at each one. It records the
     * positions in al_dots so later redraws can restore them, and it is called from the map-loaded
     * callback once the route is on the map.
     */
    private void getAlarmData(String tripId) {
        RetroInterface apiService = null;
        try {
            apiService = RetrofitInit.getConnect().createConnection();
        } catch (NetworkErrorException e) {
            e.printStackTrace();
        }
        String userId = SharedPreferenceWriter.getInstance(TripDetailsGoogleActivity.this).getString(Constants.userId);
        String authToken = SharedPreferenceWriter.getInstance(TripDetailsGoogleActivity.this).getString(Constants.accesToken);
        String device_id = SharedPreferenceWriter.getInstance(TripDetailsGoogleActivity.this).getString(Constants.deviceID);
        // A leading device id is removed before parsing. For example, device id "7" turns "7173"
        // into "173".
        tripId = tripId.replaceFirst("^" + device_id, "");
        Call<ResponseBody> call = apiService.getTripAlarmData(authToken, Long.parseLong(userId), Long.parseLong(device_id), Long.valueOf(tripId));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.body() == null) {
                        return;
                    }
                    if (response.body() != null) {

                        // Rebuilt from scratch on each response so positions are not listed twice.
                        al_dots.clear();
                        String json = response.body().string();
                        Log.e("alarmData", json);

                        // The body is a top-level array, and each entry needs latitude, longitude
                        // and an attributes object with alarmType. An entry lacking any of these
                        // throws and ends the loop, while dots added before it remain.
                        JSONArray jArray = new JSONArray(json);

                        for (int i = 0; i < jArray.length(); i++) {

                            JSONObject object = jArray.getJSONObject(i);
                            String latitude = object.getString("latitude");
                            String longitude = object.getString("longitude");

                            JSONObject attributes = object.getJSONObject("attributes");
                            String alarmType = attributes.getString("alarmType");

                            double lat = Double.parseDouble(latitude);
                            double lng = Double.parseDouble(longitude);

                            LatLng latLng = new LatLng(lat, lng);
                            al_dots.add(latLng);

                            Drawable dot = getResources().getDrawable(R.drawable.shape_circle_dot);

                            BitmapDescriptor dotIcon = getMarkerIconFromDrawable(dot);
                            // flat(true) keeps the dot lying on the map surface as the map rotates
                            // or tilts.
                            googleMap.addMarker(new MarkerOptions().position(latLng).flat(true).icon(dotIcon));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed request leaves al_dots as it was, so later redraws show the same dots
                // as before.
                Log.e("", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Restarts playback on a cleared map. The grey route, alarm dots and endpoint markers are
     * redrawn, then the chain starts from count, which the play handler has just set to 0.
     */
    private void rePlay() {
        googleMap.clear();
        PolylineOptions routeOptions;

        routeOptions = new PolylineOptions().addAll(al_LatLng)
                .width(8).color(Color.parseColor("#B4B3B3"));
        polyline = googleMap.addPolyline(routeOptions);

        // One icon bitmap is built and shared by all the dot markers.
        BitmapDescriptor dot = getMarkerIconFromDrawable(getResources().getDrawable(R.drawable.shape_circle_dot));

        for (int i = 0; i < al_dots.size(); i++) {
            googleMap.addMarker(new MarkerOptions().position(al_dots.get(i)).flat(true).icon(dot));
        }

        Intent i = getIntent();
        String fromAddress = i.getStringExtra("fromAddress");
        String toAddress = i.getStringExtra("toAddress");

        LatLng source = new LatLng(
                al_LatLng.get(0).latitude,
                al_LatLng.get(0).longitude);
        LatLng dest = new LatLng(
                al_LatLng.get(
                        al_LatLng.size() - 1).latitude,
                al_LatLng.get(
                        al_LatLng.size() - 1).longitude);
        googleMap.addMarker(new MarkerOptions().position(source).flat(true).title(fromAddress).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_destination)));
        googleMap.addMarker(new MarkerOptions().position(dest).flat(true).title(toAddress).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_source)));

        // Shows Pause and clears the flag before scheduling, so the first step draws.
        binding.ivRoutePlay.setVisibility(View.GONE);
        binding.ivRoutePause.setVisibility(View.VISIBLE);
        isPaused = false;
        delayForPath();

    }

    /**
     * Renders a drawable into a bitmap of its intrinsic size, because
     * BitmapDescriptorFactory.fromBitmap takes a bitmap, not a drawable. The drawable must report
     * a positive intrinsic width and height, because createBitmap rejects zero or negative sizes.
     */
    private BitmapDescriptor getMarkerIconFromDrawable(Drawable drawable) {
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        // Bounds must be set before draw, since a drawable's default bounds are an empty rectangle
        // and nothing would be painted.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    private void forWardSeekBar() {

        for (int i = 0; i < count; i++) {
            double lat = al_LatLng.get(i).latitude;
            double lng = al_LatLng.get(i).longitude;
            LatLng c_latlong = new LatLng(lat, lng);
            trailLatLng.add(c_latlong);
        }

        PolylineOptions polylineOptions = new PolylineOptions()
                .addAll(trailLatLng)
                .width(5).color(Color.parseColor("#FD275AA7"));
        polyline = googleMap.addPolyline(polylineOptions);

        BitmapDescriptor dot = getMarkerIconFromDrawable(getResources().getDrawable(R.drawable.shape_circle_dot));

        for (int i = 0; i < al_dots.size(); i++) {
            googleMap.addMarker(new MarkerOptions().position(al_dots.get(i)).flat(true).icon(dot));
        }

        Intent i = getIntent();
        String fromAddress = i.getStringExtra("fromAddress");
        String toAddress = i.getStringExtra("toAddress");

        LatLng source = new LatLng(
                al_LatLng.get(0).latitude,
                al_LatLng.get(0).longitude);
        LatLng dest = new LatLng(
                al_LatLng.get(
                        al_LatLng.size() - 1).latitude,
                al_LatLng.get(
                        al_LatLng.size() - 1).longitude);
        googleMap.addMarker(new MarkerOptions().position(source).flat(true).title(fromAddress).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_destination)));
        googleMap.addMarker(new MarkerOptions().position(dest).flat(true).title(toAddress).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_source)));

        binding.ivRoutePlay.setVisibility(View.GONE);
        binding.ivRoutePause.setVisibility(View.VISIBLE);
        isPaused = false;
        delayForPath();
    }
}
