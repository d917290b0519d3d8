/*
 * Records a driving trip on screen and saves it when the driver stops. Start sets the static
 * shared Data to running and first-fix, starts the chronometer and asks for location fixes about
 * once a second. Each fix then passes through onLocationChanged, which adds distance, logs scored
 * hard-acceleration, hard-braking and over-speed events and recolours the 0–5 score boxes.
 * Accelerometer events count bumps only while running. Stop saves the trip to Firebase if a moving
 * fix has arrived, then resets the counters and stops updates.
 */
package com.prirefen.insure.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.prirefen.insure.R;
import com.prirefen.insure.databinding.FragHome2Binding;
import com.prirefen.insure.model.AnalyticScoreModel;
import com.prirefen.insure.model.BeanTrip;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.Data;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements SensorEventListener itself, so the accelerometer listener registered in initView and
 * onResume is this fragment.
 */
public class HomeFrag extends Fragment implements SensorEventListener {

    /**
     * Set in onCreateView before initView runs; every view read or write in this class goes
     * through it.
     */
    private FragHome2Binding binding;
    public Vibrator vibrator;
    /**
     * Milliseconds handed to the LocationRequest; with both at 1000 a fix arrives roughly once per
     * second.
     */
    private long UPDATE_INTERVAL = 1000;
    private long FASTEST_INTERVAL = 1000;


    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Subtracted from elapsedRealtime to set the chronometer base; nothing in this class assigns
     * it, so each trip's timer starts at zero.
     */
    private long timeWhenStopped = 0;
    private LocationCallback mLocationCallback;
    private LocationRequest mLocationRequest;
    /**
     * One reusable Location whose coordinates are overwritten with lastLat/lastLon before each
     * distanceTo call.
     */
    Location lastlocation = new Location("last");
    /**
     * currentLat/currentLon hold the latest fix faster than 1 km/h and give the stop position;
     * lastLat/lastLon mark the point distance was last counted from and move only when distance is
     * added.
     */
    private double currentLon = 0, currentLat = 0, lastLon = 0, lastLat = 0;
    private DatabaseReference mFirebaseDatabase;
    private Geocoder geocoder;

    private Sensor accelerometer;
    private SensorManager sensorManager;
    private int bumpingCount = 0;
    private boolean isBumping = false;
    private double startingSpeed = 0d;
    String tripStartTime = "";
    /**
     * Static, so it outlives a fragment instance; initView creates it once and later instances
     * only rebind its update callback.
     */
    private static Data mData;
    /**
     * Event counts kept as doubles, so they appear on screen as text such as " 3.0".
     */
    private double overSpeeding, hardAcceleration, hardBreaking;
    /**
     * Arming flag: true while under 80 km/h, so a stretch above the limit logs a single over-speed
     * event.
     */
    private boolean isOverSpeed = true;
    private float vibrateThreshold = 0;
    private double accelerationReference;
    private double deaccelerationReference;
    /**
     * Change in km/h divided by the seconds between two fixes times 21.8, worked out once per fix
     * after the first.
     */
    private double accelerationObserved;
    /**
     * Scored events for hard acceleration, hard braking and over-speed; read for the score on
     * every fix, passed into BeanTrip at Stop, then cleared.
     */
    private ArrayList<AnalyticScoreModel> haccList = new ArrayList<>();
    private ArrayList<AnalyticScoreModel> hbrkList = new ArrayList<>();
    private ArrayList<AnalyticScoreModel> overSpeedList = new ArrayList<>();
    /**
     * Score text from "0" to "4", rewritten on each moving fix; a higher value means fewer or
     * milder events.
     */
    private String driverScore = "5";
    private static DecimalFormat df2 = new DecimalFormat("#.##");
    public static ArrayList<String> all_deviceId = new ArrayList<>();
    private Data.OnGpsServiceUpdate onGpsServiceUpdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view; initView must follow
        // since it uses binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_home2, container, false);
        initView();
        return binding.getRoot();
    }


    private void initView() {
        // Only the newest location of each batch is forwarded, so batched older fixes are skipped.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                onLocationChanged(locationResult.getLastLocation());

            }
        };

        // getActivity must be non-null here, which holds inside onCreateView.
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);

            vibrateThreshold = accelerometer.getMaximumRange();
        } else {
            Toast.makeText(getActivity(), "we dont have an accelerometer!", Toast.LENGTH_SHORT).show();
        }

        //initialize vibration
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        geocoder = new Geocoder(getContext(), Locale.getDefault());
        mFirebaseDatabase = FirebaseDatabase.getInstance().getReference();


        // Span start is length − 4 − 1; for "0 km/h" (length 6) that is 1, so " km/h" shrinks to a
        // quarter and the number stays full size.
        SpannableString sSpeed = new SpannableString(String.format(Locale.ENGLISH, "%.0f %s", startingSpeed, "km/h"));
        sSpeed.setSpan(new RelativeSizeSpan(0.25f), sSpeed.length() - 4 - 1, sSpeed.length(), 0); // set size
        binding.tvGpsSpeed.setText(sSpeed);


        binding.timer.setText("00:00:00");

        // Created here and used by startLocationUpdates, by Stop and by onDestroyView to remove
        // the callback.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        /*Update max speed, distance*/
        onGpsServiceUpdate = new Data.OnGpsServiceUpdate() {

            @Override
            public void update() {
                double speed = mData.getMaxSpeed();
                double dist = mData.getDistance();
                // Up to 1000 m shows whole metres: 523.7 gives "523 m" (length 5, span from 3
                // covers " m"); 1534 gives "1.53 km" (length 7, span from 4 covers " km").
                if (dist <= 1000) {
                    String distance = String.format("%d %s", (int) dist, "m");
                    SpannableString distanceSpan = new SpannableString(distance);
                    distanceSpan.setSpan(new RelativeSizeSpan(0.5f), distanceSpan.length() - 1 - 1, distanceSpan.length(), 0); // set size
                    binding.tvDistance.setText(distanceSpan);
                } else {
                    // String.format with no Locale uses the default locale, so the decimal
                    // separator can be a comma.
                    String distance = String.format("%.2f %s", dist / 1000, "km");
                    SpannableString distanceSpan = new SpannableString(distance);
                    distanceSpan.setSpan(new RelativeSizeSpan(0.5f), distanceSpan.length() - 2 - 1, distanceSpan.length(), 0); // set size
                    binding.tvDistance.setText(distanceSpan);
                }

                // Max speed is rounded to a whole number and " km/h" is drawn at half size.
                String speedMax = String.format("%.0f %s", speed, "km/h");
                SpannableString maxSpeedSpan = new SpannableString(speedMax);
                maxSpeedSpan.setSpan(new RelativeSizeSpan(0.5f), maxSpeedSpan.length() - "km/h".length() - 1, maxSpeedSpan.length(), 0); // set size
                binding.tvMaxSpeed.setText(maxSpeedSpan);

            }
        };



        // The first instance creates Data; later ones swap in their own callback so updates reach
        // the current views.
        if (null == mData) {
            mData = new Data(onGpsServiceUpdate);
        } else {
            mData.setOnGpsServiceUpdate(onGpsServiceUpdate);
        }
        // Wired after mData exists, since both click handlers read it.
        clicks();

    }

    private void clicks() {
        binding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Minute precision in the device's default time zone; stored in a field so Stop
                // can save it with the trip.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date date = new Date();
                tripStartTime = simpleDateFormat.format(date).toString(); // save start time

                // Starts updates and the timer; the timer tick counts only while tvStop is
                // visible, which the next lines ensure.
                startLocationUpdates();
                binding.tvStart.setVisibility(View.GONE);

                binding.tvStop.setVisibility(View.VISIBLE);
            }
        });


        binding.tvStop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {

                // Start sets firstTime true and the first fix above 1 km/h sets it false, so a
                // trip with no moving fix is never saved.
                if (!mData.isFirstTime()) {
                    String userId = SharedPreferenceWriter.getInstance(getActivity()).getString(Constants.userId);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String tripStopTime = simpleDateFormat.format(new Date()).toString();
                    // These values are copied from the views as display text such as "1.53 km" or
                    // " 2.0", not as numbers.
                    String totalDistanceCovered = binding.tvDistance.getText().toString();
                    String hardAcceleration = binding.tvHardAcceleration.getText().toString();
                    String hardBraking = binding.tvHardBraking.getText().toString();
                    String overSpeeding = binding.tvOverSpeeding.getText().toString();
                    // This local hides the driverScore field; it and score below read the same
                    // view, so both BeanTrip arguments hold the same text.
                    String driverScore = binding.tvBigDrivingBehavior.getText().toString();
                    String startLat = String.valueOf(mData.getStartLat());
                    String startLon = String.valueOf(mData.getStartlng());
                    // Geocoding runs on the click thread and can return null when no address is
                    // found or the lookup fails.
                    String startAddress = getAddressFromLatlng(mData.getStartLat(), mData.getStartlng());
                    // The stop point is the last fix faster than 1 km/h, not the final position
                    // reported.
                    String stopLat = String.valueOf(currentLat);
                    String stopLon = String.valueOf(currentLon);
                    String stopAddress = getAddressFromLatlng(currentLat, currentLon);
                    String score = binding.tvBigDrivingBehavior.getText().toString();
                    BeanTrip beanTrip = new BeanTrip(score, driverScore, totalDistanceCovered, tripStartTime, tripStopTime, hardBraking, hardAcceleration, overSpeeding, startLat, startLon, stopLat, stopLon, startAddress, stopAddress, "" + bumpingCount, overSpeedList, haccList, hbrkList);

                    // Each trip is pushed under trips/<userId> with a generated key. A failed
                    // write is printed and a toast says so.
                    mFirebaseDatabase.child("trips").child(userId).push().setValue(beanTrip).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (!task.isSuccessful()) {
                                System.out.println("onComplete: " + task.getException().getMessage());
                                Toast.makeText(v.getContext(), "Trip could not be saved", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }


                // The reset runs whether or not the trip was saved.
                binding.timer.setText("00:00:00");
                binding.tvBumping.setText("0");
                bumpingCount = 0;
                // Shows a bare "0" with no unit until the next update redraws it.
                binding.tvDistance.setText("0");
                // startingSpeed is never reassigned from 0, so these calls pass 0 to mData's
                // distance and speed setters.
                mData.addDistance(startingSpeed);
                mData.setDistance(startingSpeed);
                binding.tvMaxSpeed.setText("0");
                mData.setMaxSpeed(startingSpeed);
                mData.setCurSpeed(startingSpeed);

                binding.tvOverSpeeding.setText("0");
                overSpeeding = 0;

                binding.tvHardBraking.setText("0");
                hardBreaking = 0;

                binding.tvHardAcceleration.setText("0");
                hardAcceleration = 0;
                // Cleared so the next trip's score starts from empty lists.
                overSpeedList.clear();
                haccList.clear();
                hbrkList.clear();
                binding.timer.stop();
                // No more fixes arrive after this; the running flag below also makes any late fix
                // return early.
                mFusedLocationClient.removeLocationUpdates(mLocationCallback);

                // Stops bump counting in onSensorChanged and location handling in
                // onLocationChanged.
                mData.setRunning(false);
                isBumping = false;
                // Start sets it back to true, so the next trip again takes its first fix as
                // baseline.
                mData.setFirstTime(false);

                binding.tvStop.setVisibility(View.GONE);
                binding.tvStart.setVisibility(View.VISIBLE);
                SpannableString sSpeeds = new SpannableString(String.format(Locale.ENGLISH, "%.0f %s", startingSpeed, "km/h"));
                sSpeeds.setSpan(new RelativeSizeSpan(0.25f), sSpeeds.length() - 4 - 1, sSpeeds.length(), 0); // set size
                binding.tvGpsSpeed.setText(sSpeeds);
            }
        });


    }

    /**
     * Counts a bump each time the accelerometer reading rises above
     * the threshold after a calm reading.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {

        // Bumps are counted only between Start and Stop; mData is set in initView before the
        // listener can matter.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER && mData.isRunning()) {

            // A reading is calm unless x exceeds 18 or z exceeds 19 m/s². A bump counts on the
            // first non-calm reading after a calm one and then disarms, so z readings 9.8, 20, 21,
            // 9.8, 20 give two bumps.
            if (!(event.values[0] > 18.0f || event.values[2] > 19)) {
                isBumping = true;
            } else if (isBumping) {
                ++bumpingCount;
                binding.tvBumping.setText("" + bumpingCount);
                // A short 50 ms pulse marks each counted bump.
                vibrator.vibrate(50);
                isBumping = false;
                if (event.values[0] > 2.0f || event.values[1] > 2.0f || event.values[2] > 2.0f) {

                }
            }


        }

    }

    //register again & start accelerometer listening
    @Override
    public void onResume() {
        // Registers the accelerometer again each time the fragment resumes, using the same sensor
        // found in initView.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Removes both location updates and the sensor listener when the view goes, since both
        // write into binding.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        sensorManager.unregisterListener(this);
        super.onDestroyView();
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Called for each fix through mLocationCallback. It updates distance, speed, events and score,
     * but only while a trip runs and the fix reports a speed above 1 km/h.
     */
    public void onLocationChanged(Location location) {
        Log.e("location", String.valueOf(location.hasSpeed()));


        // Fixes that arrive while no trip runs are ignored.
        if (!mData.isRunning()) {
            return;
        }

        // A fix without speed shows 0 km/h and changes nothing else.
        if (!location.hasSpeed()) {
            SpannableString sSpeed = new SpannableString(String.format(Locale.ENGLISH, "%.0f %s", 0.0, "km/h"));
            sSpeed.setSpan(new RelativeSizeSpan(0.25f), sSpeed.length() - 4 - 1, sSpeed.length(), 0); // set size
            binding.tvGpsSpeed.setText(sSpeed);

        } else {
            // getSpeed is in m/s; 10 m/s gives 36 km/h.
            double vehicleSpeed = location.getSpeed() * 3.6; //km/h
            // Fixes at or below 1 km/h only show 0 (the else at the end), so standing still adds
            // no distance or events.
            if (vehicleSpeed > 1) {
                double scaledSpeed = vehicleSpeed / 100;
                double referenceFactor = 0.198 * scaledSpeed * 2 - (scaledSpeed * 0.592) + 0.569;
                accelerationReference = referenceFactor * 9.8;
                deaccelerationReference = -9.8 * referenceFactor;

                currentLat = location.getLatitude();
                currentLon = location.getLongitude();


                // The first moving fix sets the baseline speed, time and start point, then clears
                // firstTime; it logs no distance or events.
                if (mData.isFirstTime()) {
                    lastLat = currentLat;
                    lastLon = currentLon;
                    mData.setVehileSpeed(vehicleSpeed);
                    mData.setStartLat(lastLat);
                    mData.setStartlng(lastLon);
                    mData.setTime(location.getTime());
                    mData.setFirstTime(false);

                } else {


                    // For example 30 then 40 km/h one second apart gives speedDiff 10 and duration
                    // 1.0.
                    double speedDiff = vehicleSpeed - mData.getVehileSpeed();
                    double duration = (location.getTime() - mData.getTime()) / 1000.0;
                    // speedDiff is in km/h and duration is in seconds between the two fixes'
                    // timestamps. If two fixes share a timestamp, duration is 0: a nonzero
                    // speedDiff then gives an infinite value, counted as hard acceleration or
                    // braking, and a zero speedDiff gives NaN, which passes no comparison and
                    // records nothing.
                    accelerationObserved = speedDiff / (duration * 21.8);

                    // The baseline moves every fix, so each value covers one interval between
                    // fixes.
                    mData.setVehileSpeed(vehicleSpeed);
                    mData.setTime(location.getTime());
                    mData.setCurSpeed(location.getSpeed() * 3.6);

                    lastlocation.setLatitude(lastLat);
                    lastlocation.setLongitude(lastLon);
                    // Measured from the last counted point, not from the previous fix.
                    double dist = lastlocation.distanceTo(location);

                    // Distance counts only when the move exceeds the fix's accuracy radius. With 8
                    // m accuracy and 5 m steps, the first step is skipped and the anchor stays, so
                    // the next check measures 10 m and adds it.
                    if (location.getAccuracy() < dist) {
                        mData.addDistance(dist);
                        lastLat = currentLat;
                        lastLon = currentLon;
                    }

                    // Bands: 0.3–0.5 scores 1, under 0.8 scores 2, under 1 scores 4, under 1.4
                    // scores 8, above 1.4 scores 16, exactly 1.4 scores 0. The 30→40 km/h example
                    // gives 10/21.8 ≈ 0.459, score 1.
                    if (accelerationObserved > 0.3) {
                        hardAcceleration++;
                        AnalyticScoreModel hacc = new AnalyticScoreModel();
                        hacc.setValue(accelerationObserved);
                        if (accelerationObserved < 0.5) {
                            hacc.setScore(1);
                        } else if (accelerationObserved < 0.8) {
                            hacc.setScore(2);
                        } else if (accelerationObserved < 1) {
                            hacc.setScore(4);
                        } else if (accelerationObserved < 1.4) {
                            hacc.setScore(8);
                        } else if (accelerationObserved > 1.4) {
                            hacc.setScore(16);
                        } else {
                            hacc.setScore(0);
                        }
                        haccList.add(hacc);
                    } else if (accelerationObserved < -0.3) {
                        hardBreaking++;
                        AnalyticScoreModel hbrk = new AnalyticScoreModel();
                        hbrk.setValue(accelerationObserved);
                        if (accelerationObserved > -0.5) {
                            hbrk.setScore(0);
                        } else if (accelerationObserved > -0.7) {
                            hbrk.setScore(1);
                        } else if (accelerationObserved > -.8) {
                            hbrk.setScore(2);
                        } else if (accelerationObserved > -1.0) {
                            hbrk.setScore(4);
                        } else if (accelerationObserved > -1.2) {
                            hbrk.setScore(8);
                        } else if (accelerationObserved < -1.2) {
                            hbrk.setScore(16);
                        } else {
                            hbrk.setScore(0);
                        }
                        hbrkList.add(hbrk);
                    }

                    // Bands: 80–88 scores 1, under 96 scores 2, under 104 scores 4, under 112
                    // scores 8, above 112 scores 16, exactly 112 scores 0; 90 km/h gives 2.
                    if (vehicleSpeed >= 80.0) {
                        if (isOverSpeed) {
                            overSpeeding++;

                            AnalyticScoreModel over = new AnalyticScoreModel();
                            over.setValue(vehicleSpeed);
                            if (vehicleSpeed < 88) {
                                over.setScore(1);
                            } else if (vehicleSpeed < 96) {
                                over.setScore(2);
                            } else if (vehicleSpeed < 104) {
                                over.setScore(4);
                            } else if (vehicleSpeed < 112) {
                                over.setScore(8);
                            } else if (vehicleSpeed > 112) {
                                over.setScore(16);
                            } else {
                                over.setScore(0);
                            }

                            overSpeedList.add(over);

                            isOverSpeed = false;
                        }
                    } else {
                        // Dropping under 80 km/h re-arms the flag, so the next stretch over the
                        // limit logs a new event.
                        isOverSpeed = true;
                    }


                }
                // Counts show as doubles with a leading space, for example " 2.0"; Stop saves this
                // text.
                binding.tvOverSpeeding.setText(" " + overSpeeding);

                binding.tvHardBraking.setText(" " + hardBreaking);
                binding.tvHardAcceleration.setText(" " + hardAcceleration);


                // Runs after this fix's distance, speed and time are stored in mData.
                mData.update();

                Log.e("hasSpeed", String.valueOf(location.hasSpeed()));
                // The progress indicator hides once the first moving fix has been handled.
                binding.progress.setVisibility(View.GONE);

                // Uses the raw fix speed, the same value stored with setCurSpeed.
                SpannableString sSpeed = new SpannableString(String.format(Locale.ENGLISH, "%.0f %s", location.getSpeed() * 3.6, "km/h"));
                sSpeed.setSpan(new RelativeSizeSpan(0.25f), sSpeed.length() - 4 - 1, sSpeed.length(), 0); // set size
                binding.tvGpsSpeed.setText(sSpeed);


                // Driver score from the weighted average scores of over-speeding, hard acceleration and hard breaking
                double driverScore1, driverScore2, driverScore3, netScore;
                driverScore1 = 0;
                driverScore2 = 0;
                driverScore3 = 0;
                netScore = 0;
                // Each term is the average of the scores above 0 in its list, recomputed on every
                // fix; an empty list leaves it 0. Scores 1 and 2 give an avg of 1.5.
                if (overSpeedList.size() > 0) {
                    int count = 0;
                    int sum = 0;
                    for (int i = 0; i < overSpeedList.size(); i++) {
                        if (overSpeedList.get(i).getScore() > 0) {
                            count++;
                        }
                        sum += overSpeedList.get(i).getScore();
                    }
                    if (count != 0) {
                        double avg = (double) sum / count;
                        driverScore1 = 5 * avg; // over-speeding
                    } else {
                        driverScore1 = 0;
                    }
                }

                if (haccList.size() > 0) {
                    int count = 0;
                    int sum = 0;
                    for (int i = 0; i < haccList.size(); i++) {
                        if (haccList.get(i).getScore() > 0) {
                            count++;
                        }
                        sum += haccList.get(i).getScore();
                    }
                    if (count != 0) {
                        double avg = (double) sum / count;
                        driverScore2 = 3 * avg; // hard acceleration
                    } else {
                        driverScore2 = 0;
                    }
                }

                // Score-0 entries add nothing to sum and are not counted, so braking scores 0 and
                // 1 give sum 1, count 1, avg 1.
                if (hbrkList.size() > 0) {
                    int count = 0;
                    int sum = 0;
                    for (int i = 0; i < hbrkList.size(); i++) {
                        if (hbrkList.get(i).getScore() > 0) {
                            count++;
                        }
                        sum += hbrkList.get(i).getScore();
                    }
                    if (count != 0) {
                        double avg = (double) sum / count;
                        driverScore3 = 4 * avg; // hard breaking
                    } else {
                        driverScore3 = 0;
                    }
                }

                // The weights 5, 3 and 4 add up to 12, so equal averages x give net x. With
                // over-speed avg 2, acceleration avg 1 and no braking: (10 + 3 + 0) / 12 ≈ 1.08.
                // Averages can reach 16, so the upper clamp to 5 matters.
                netScore = (driverScore1 + driverScore2 + driverScore3) / 12;
                if (netScore < 0) {
                    netScore = 0;
                } else if (netScore > 5) {
                    netScore = 5;
                }

                // A lower net means a higher score. No events gives net 0 → "4", Good; net 1.08 →
                // "3", Average. The chosen box is highlighted and the other five are reset.
                if (netScore < 1) {
                    driverScore = "4";
                    binding.tvScore4.setTextColor(Color.parseColor("#ffffff"));
                    binding.tvScore4.setBackgroundColor(Color.parseColor("#257afb"));
                    textViewColor(binding.tvScore0, binding.tvScore1, binding.tvScore2, binding.tvScore3, binding.tvScore5);
                    binding.tvGood.setText("Good");
                } else if (netScore < 2) {
                    driverScore = "3";
                    binding.tvScore3.setTextColor(Color.parseColor("#ffffff"));
                    binding.tvScore3.setBackgroundColor(Color.parseColor("#257afb"));
                    textViewColor(binding.tvScore0, binding.tvScore1, binding.tvScore2, binding.tvScore4, binding.tvScore5);
                    binding.tvGood.setText("Average");
                } else if (netScore < 3) {
                    driverScore = "2";
                    binding.tvGood.setText("Moderate Risk");
                    binding.tvScore2.setTextColor(Color.parseColor("#ffffff"));
                    binding.tvScore2.setBackgroundColor(Color.parseColor("#257afb"));
                    textViewColor(binding.tvScore0, binding.tvScore1, binding.tvScore3, binding.tvScore4, binding.tvScore5);
                } else if (netScore < 4) {
                    driverScore = "1";
                    binding.tvGood.setText("High Risk");
                    binding.tvScore1.setTextColor(Color.parseColor("#ffffff"));
                    binding.tvScore1.setBackgroundColor(Color.parseColor("#257afb"));
                    textViewColor(binding.tvScore0, binding.tvScore2, binding.tvScore3, binding.tvScore4, binding.tvScore5);
                } else if (netScore <= 5) {
                    driverScore = "0";
                    binding.tvGood.setText("Change Immediately");
                    binding.tvScore0.setTextColor(Color.parseColor("#ffffff"));
                    binding.tvScore0.setBackgroundColor(Color.parseColor("#257afb"));
                    textViewColor(binding.tvScore1, binding.tvScore2, binding.tvScore3, binding.tvScore4, binding.tvScore5);
                } else {
                    driverScore = "5";
                    binding.tvGood.setText("Excellent");
                    binding.tvScore5.setTextColor(Color.parseColor("#ffffff"));
                    binding.tvScore5.setBackgroundColor(Color.parseColor("#257afb"));
                    textViewColor(binding.tvScore1, binding.tvScore2, binding.tvScore3, binding.tvScore4, binding.tvScore0);
                }

                // Stop reads this text back when it saves the trip.
                binding.tvBigDrivingBehavior.setText("" + driverScore);
            } else {
                SpannableString sSpeed = new SpannableString(String.format(Locale.ENGLISH, "%.0f %s", 0.0, "km/h"));
                sSpeed.setSpan(new RelativeSizeSpan(0.25f), sSpeed.length() - 4 - 1, sSpeed.length(), 0); // set size
                binding.tvGpsSpeed.setText(sSpeed);
            }
        }

    }

    /**
     * Called from the Start click; it arms bump counting, marks the trip running and first-fix,
     * starts the timer, then requests fixes.
     */
    protected void startLocationUpdates() {
        // Create the location request
        isBumping = true;
        mData.setRunning(true);
        // The next moving fix becomes the baseline instead of being compared with a previous
        // trip's values.
        mData.setFirstTime(true);
        timer();


        // The base sets where the tick listener starts counting elapsed time.
        binding.timer.setBase(SystemClock.elapsedRealtime() - timeWhenStopped);
        binding.timer.start();
        mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        // Create LocationSettingsRequest object using location request
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();
        // Check whether location settings are satisfied
        SettingsClient settingsClient = LocationServices.getSettingsClient(getActivity());
        settingsClient.checkLocationSettings(locationSettingsRequest);
        // Updates are requested only when fine or coarse location permission has been granted.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // myLooper is the main looper because this runs from a click, so callbacks reach
        // onLocationChanged on the UI thread.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());



    }

    /**
     * Replaces the chronometer's own text on each tick with hours:minutes:seconds since the base.
     */
    private void timer() {
        binding.timer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            public void onChronometerTick(Chronometer chronometer) {
                long time;
                // While Stop is hidden the tick shows 00:00:00.
                if (binding.tvStop.getVisibility() == View.VISIBLE) {
                    time = SystemClock.elapsedRealtime() - chronometer.getBase();
                } else {
                    time = 0;
                }

                // 3,725,000 ms gives h = 1, m = 2, s = 5, shown as "01:02:05"; each part is padded
                // to two digits.
                int h = (int) (time / 3600000);
                int m = (int) (time - h * 3600000) / 60000;
                int s = (int) (time - h * 3600000 - m * 60000) / 1000;
                String hh = h < 10 ? "0" + h : h + "";
                String mm = m < 10 ? "0" + m : m + "";
                String ss = s < 10 ? "0" + s : s + "";
                chronometer.setText(hh + ":" + mm + ":" + ss);
            }
        });
    }

    /**
     * Resets the five boxes it is given to the unselected style, blue text on light grey; callers
     * pass every box except the one they highlight.
     */
    private void textViewColor(TextView tv0, TextView tv1, TextView tv2,
                               TextView tv3, TextView tv4) {
        tv0.setTextColor(Color.parseColor("#257afb"));
        tv0.setBackgroundColor(Color.parseColor("#f2f2f2"));
        tv1.setTextColor(Color.parseColor("#257afb"));
        tv1.setBackgroundColor(Color.parseColor("#f2f2f2"));
        tv2.setTextColor(Color.parseColor("#257afb"));
        tv2.setBackgroundColor(Color.parseColor("#f2f2f2"));
        tv3.setTextColor(Color.parseColor("#257afb"));
        tv3.setBackgroundColor(Color.parseColor("#f2f2f2"));
        tv4.setTextColor(Color.parseColor("#257afb"));
        tv4.setBackgroundColor(Color.parseColor("#f2f2f2"));

    }

    /**
     * Returns the first address line of the best match for the coordinates, or null when there is
     * no match or the lookup throws IOException. The other fields are read but not returned.
     */
    private String getAddressFromLatlng(double lat, double lng) {
        String address = null, city = null, state = null, country = null, pin = null, knownName = null;
        List<Address> addressList;

        try {
            // A blocking lookup asking for at most one result; it runs on the calling thread.
            addressList = geocoder.getFromLocation(lat, lng, 1);
            // no result for this position: no address
            if (addressList == null || addressList.isEmpty()) {
                return null;
            }
            address = addressList.get(0).getAddressLine(0);
            city = addressList.get(0).getLocality();
            address = addressList.get(0).getAddressLine(0);
            state = addressList.get(0).getAdminArea();
            country = addressList.get(0).getCountryName();
            pin = addressList.get(0).getPostalCode();
            knownName = addressList.get(0).getFeatureName();
            Log.e(">>>", address);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return address;
    }
}
