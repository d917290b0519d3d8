/*
 * Shows a paged list of the user's trips fetched through Retrofit, with an optional date-range
 * filter. retrofit() picks the plain or by-date endpoint from longFirstDate and longSecondDate. It
 * parses the JSON array into BeanMyTrip rows with split date parts, first and last point times and
 * coordinates, and appends them to al_arrayList, the same list the adapter holds. Reaching the
 * list bottom requests a page two numbers higher, and the filter dialog sets the bounds, clears
 * the list and reloads from page 1. changeLanguage and the dialog take localized texts from
 * LocaleHelper resources for en, fr and es.
 */
package com.prirefen.insure.fragments;

import android.accounts.NetworkErrorException;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.gms.maps.model.LatLng;
import com.prirefen.insure.R;
import com.prirefen.insure.activities.HomeActivity;
import com.prirefen.insure.adapter.AdapterMyTrip;
import com.prirefen.insure.databinding.DialogFilterTripBinding;
import com.prirefen.insure.databinding.FragMytrip3Binding;
import com.prirefen.insure.model.BeanMyTrip;
import com.prirefen.insure.retrofit.RetroInterface;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.CommonUtilities;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.LocaleHelper;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyRewardFrag extends Fragment {

    /**
     * Set in onCreateView before retrofit is first called; the response callbacks write to its
     * views.
     */
    private FragMytrip3Binding binding;
    /**
     * Never reassigned: the adapter keeps this same instance, so clearing or appending here
     * changes what it shows once it is notified or attached.
     */
    private ArrayList<BeanMyTrip> al_arrayList = new ArrayList<BeanMyTrip>();
    private AdapterMyTrip adapterMyTrip;
    private ProgressDialog progressBar;
    /**
     * Never changed in the shown code; onCreateView and the filter's cancel both load with this
     * value, and only a load with page 2 attaches the layout manager and adapter.
     */
    private int pageNumber = 2;

    private Date firstDate, secondDate;
    /**
     * Filter bounds in epoch milliseconds. While both are 0 the unfiltered endpoint is used; once
     * either is non-zero, every page, including bottom-reached ones, goes to the by-date endpoint.
     */
    private long longFirstDate, longSecondDate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_mytrip3, container, false);

        // The field list outlives the view, so clearing it keeps a recreated view from repeating
        // earlier rows.
        al_arrayList.clear();
        adapterMyTrip = new AdapterMyTrip(al_arrayList, getActivity());
        binding.ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFilterTrip();
            }
        });

        changeLanguage();
        // Passes the field value 2, so this first load attaches the adapter.
        retrofit(pageNumber);
        return binding.getRoot();
    }


    private void retrofit(int pageNumber) {
        // Kept in a field that each call overwrites; every response path and the missing-device-id
        // branch hide whichever dialog the field holds at that moment.
        progressBar = CommonUtilities.getInstance().showProressBar(getActivity(), "Loading Please wait");

        RetroInterface retroService = null;
        try {
            // On NetworkErrorException only the stack trace is printed, and retroService stays
            // null.
            retroService = RetrofitInit.getConnect().createConnection();
        } catch (NetworkErrorException e) {
            e.printStackTrace();
        }
        String userId = SharedPreferenceWriter.getInstance(getActivity()).getString(Constants.userId);
        String accesToken = SharedPreferenceWriter.getInstance(getActivity()).getString(Constants.accesToken);
        String deviceId = SharedPreferenceWriter.getInstance(getActivity()).getString(Constants.deviceID);

        // The stored user id must be a decimal long; parseLong throws NumberFormatException
        // otherwise, and this method does not catch it.
        long numericUserId = Long.parseLong(userId);
        // Without a stored device id no request is sent; the else branch shows the empty-state
        // text instead.
        if (deviceId != null && !deviceId.equals("")) {

            Call<ResponseBody> responseBodyCall;
            long numericDeviceId = Long.parseLong(deviceId);
            // Both bounds at 0 select the unfiltered call; otherwise both values are sent as they
            // stand.
            if (longFirstDate == 0 && longSecondDate == 0) {
                responseBodyCall = retroService.getTripList(accesToken, numericUserId, numericDeviceId, pageNumber);
            } else {
                responseBodyCall = retroService.getTripListByDate(accesToken, numericUserId, numericDeviceId, pageNumber, longFirstDate, longSecondDate);
            }
            // enqueue runs the call asynchronously, and Retrofit on Android delivers these
            // callbacks on the main thread, so they can update the views directly.
            responseBodyCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Retrofit leaves body() null for non-2xx responses. Rows already loaded
                        // then stay visible; if there are none, the empty-state text is shown.
                        if (response.body() == null) {
                            if (al_arrayList.size() > 0) {
                                CommonUtilities.getInstance().hideProgressBar(progressBar);
                                binding.tvNoTrip.setVisibility(View.GONE);
                                binding.rvView.setVisibility(View.VISIBLE);
                            } else {
                                CommonUtilities.getInstance().hideProgressBar(progressBar);
                                binding.tvNoTrip.setVisibility(View.VISIBLE);
                                binding.rvView.setVisibility(View.GONE);
                            }
                        } else {
                            if (response.body() != null) {
                                CommonUtilities.getInstance().hideProgressBar(progressBar);

                                // The body must be a top-level JSON array, and string() consumes
                                // it. Any exception while parsing ends the loop in the outer
                                // catch, leaving rows already added in the list without the
                                // visibility and adapter steps below.
                                JSONArray jsonArray = new JSONArray(response.body().string());
                                Log.e("response", String.valueOf(jsonArray));

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    BeanMyTrip beanMyTrip = new BeanMyTrip();
                                    JSONObject object = jsonArray.getJSONObject(i);

                                    // driverData and its dRating are optional: if either is
                                    // missing, the exception is swallowed and the rating is left
                                    // unset.
                                    try {
                                        JSONObject driverData = object.getJSONObject("driverData");
                                        beanMyTrip.setdRating(driverData.getString("dRating"));
                                    } catch (Exception e) {

                                    }

                                    // The literal text "null" means no date, and year, month and
                                    // day stay empty. Otherwise the part before 'T' is split on
                                    // '-' into year, month and day, in that order. A date without
                                    // 'T' splits to a single element, so reading index 1 throws.
                                    String tripDate = object.getString("tripDate");

                                    String tripYear, tripMonth, tripDay;
                                    tripYear = tripMonth = tripDay = "";
                                    if (!tripDate.equals("null")) {
                                        String date;
                                        int end = tripDate.indexOf("T");
                                        if (end != -1) {
                                            date = tripDate.substring(0, end);
                                        } else {
                                            date = "";
                                        }

                                        String[] separated = date.split("-");
                                        tripYear = separated[0];
                                        tripMonth = separated[1];
                                        tripDay = separated[2];
                                    }
                                    // Unlike driverData, these keys are required; getString throws
                                    // for a missing one, and the rest of the page is dropped.
                                    String drivingTime = object.getString("drivingTime");
                                    String odometer = object.getString("odometer");
                                    String idleTime = object.getString("idleTime");
                                    String tripId = object.getString("tripId");
                                    String from = object.getString("from");
                                    String to = object.getString("to");
                                    beanMyTrip.setOdometer(odometer);
                                    beanMyTrip.setIdleTime(idleTime);
                                    beanMyTrip.setTripId(tripId);
                                    beanMyTrip.setFrom(from);
                                    beanMyTrip.setTo(to);
                                    beanMyTrip.setDrivingTime(drivingTime);

                                    beanMyTrip.setTripDay(tripDay);
                                    beanMyTrip.setTripMonth(tripMonth);
                                    beanMyTrip.setTripYear(tripYear);

                                    // org.json's getString coerces a nested array to its JSON
                                    // text, so the re-parse below accepts points sent either as an
                                    // array or as a string holding one.
                                    String points = object.getString("points");


                                    JSONArray pointsJson = new JSONArray(points);
                                    // times gets the first point's time and, when there are two or
                                    // more points, the last one's; latLngs gets one entry per
                                    // point.
                                    ArrayList<String> times = new ArrayList<>();
                                    ArrayList<LatLng> latLngs = new ArrayList<LatLng>();
                                    for (int j = 0; j < pointsJson.length(); j++) {
                                        JSONObject point = pointsJson.getJSONObject(j);

                                        String latitude = point.getString("latitude");
                                        String longitude = point.getString("longitude");

                                        // Both ends are read on every pass but used only when j is
                                        // 0 or the last index; an empty points array skips the
                                        // loop entirely.
                                        JSONObject firstPoint = pointsJson.getJSONObject(0);
                                        JSONObject lastPoint = pointsJson.getJSONObject(pointsJson.length() - 1);

                                        // start and end times of the trip
                                        if (j == 0) {
                                            String fixTime = firstPoint.getString("fixTime");
                                            // Everything from the last 'T' on is the clock time.
                                            // For a fixTime ending in T14:05:30 the split gives
                                            // hours 14 and minutes 05, shown as 14:05 PM, while
                                            // T09:30:00 gives 09:30 AM; the hours stay in 24-hour
                                            // form. fixTime must contain 'T', because
                                            // substring(-1) throws.
                                            int end = fixTime.lastIndexOf("T");
                                            String date = fixTime.substring(end);
                                            date = date.replaceAll("T", "");
                                            String[] separated = date.split(":");
                                            String hours = separated[0];
                                            String minutes = separated[1];
                                            if (Integer.parseInt(hours) > 12) {
                                                times.add(hours + ":" + minutes + " " + "PM");
                                            } else {
                                                times.add(hours + ":" + minutes + " " + "AM");
                                            }

                                        } else if (j == (pointsJson.length() - 1)) {
                                            // Same conversion as for the first point, applied to
                                            // the last point's fixTime.
                                            String fixTime = lastPoint.getString("fixTime");

                                            int end = fixTime.lastIndexOf("T");
                                            String date = fixTime.substring(end);
                                            date = date.replaceAll("T", "");
                                            String[] separated = date.split(":");
                                            String hours = separated[0];
                                            String minutes = separated[1];
                                            if (Integer.parseInt(hours) > 12) {
                                                times.add(hours + ":" + minutes + " " + "PM");
                                            } else {
                                                times.add(hours + ":" + minutes + " " + "AM");
                                            }

                                        }

                                        // The same list objects are handed to the bean on every
                                        // pass, so after the loop it holds all times and
                                        // coordinates; with no points these setters are never
                                        // called.
                                        beanMyTrip.setTimes(times);

                                        // Coordinates arrive as strings; a non-numeric one throws
                                        // NumberFormatException and drops the rest of the page.
                                        double lat = Double.parseDouble(latitude);
                                        double lng = Double.parseDouble(longitude);
                                        LatLng currentLatLng = new LatLng(lat, lng);
                                        latLngs.add(currentLatLng);
                                        beanMyTrip.setAl_latlng(latLngs);
                                    }

                                    // Rows from every page accumulate here until a new view, a
                                    // filter submit or a cancel clears the list.
                                    al_arrayList.add(beanMyTrip);

                                    Log.e("al_arrayList", String.valueOf(al_arrayList.size()));
                                }

                                // Tests the whole accumulated list, not just this page, so an
                                // empty later page keeps earlier rows visible.
                                if (al_arrayList.size() == 0) {
                                    binding.tvNoTrip.setVisibility(View.VISIBLE);
                                    binding.rvView.setVisibility(View.GONE);

                                } else {
                                    binding.tvNoTrip.setVisibility(View.GONE);
                                    binding.rvView.setVisibility(View.VISIBLE);


                                    // This pageNumber is the method parameter, which shadows the
                                    // field. Page 2 attaches a vertical layout manager and the
                                    // adapter. Any other page, such as 4 from the bottom listener
                                    // or 1 from the filter, only notifies an adapter already
                                    // attached by a page-2 load.
                                    if (pageNumber == 2) {

                                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                                        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                                        binding.rvView.setLayoutManager(mLayoutManager);
                                        binding.rvView.setAdapter(adapterMyTrip);

                                    } else {
                                        adapterMyTrip.notifyDataSetChanged();
                                    }
                                }

                                // Replaced after every parsed response, and it captures this
                                // call's page. Loads therefore run 2, 4, 6 unfiltered, or 1, 3, 5
                                // after a filter submit, and each uses the endpoint chosen by the
                                // current bounds.
                                adapterMyTrip.setOnBottomReachedListener(new AdapterMyTrip.OnBottomReachedListener() {
                                    @Override
                                    public void onBottomReached(int position) {
                                        retrofit(pageNumber + 2);
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // On transport failure only the dialog is hidden; the list and the visibility
                    // of both views are left as they were.
                    CommonUtilities.getInstance().hideProgressBar(progressBar);
                    Log.e("", String.valueOf(t.getMessage()));
                }
            });
        } else {
            binding.tvNoTrip.setVisibility(View.VISIBLE);
            binding.rvView.setVisibility(View.GONE);
            CommonUtilities.getInstance().hideProgressBar(progressBar);
        }

    }

    /**
     * Localizes the HomeActivity title bar for en, fr or es, passing strings from the resources of
     * a context set to that locale plus a short language label. The first title stays the literal
     * My Rewards in each case. Any other language changes nothing, and every exception, including
     * a failed cast when the activity is not HomeActivity, is swallowed.
     */
    private void changeLanguage() {
        try {
            Resources resources;
            if (LocaleHelper.getLanguage(getActivity()).equalsIgnoreCase("en")) {
                Context context = LocaleHelper.setLocale(getActivity(), "en");
                resources = context.getResources();
                ((HomeActivity) getActivity()).changeTitleLanguage("My Rewards", "ENG", resources.getString(R.string.notification),
                        resources.getString(R.string.settings), resources.getString(R.string.help),
                        resources.getString(R.string.calnender), resources.getString(R.string.logout),
                        resources.getString(R.string.changePassword));
            } else if (LocaleHelper.getLanguage(getActivity()).equalsIgnoreCase("fr")) {
                Context context = LocaleHelper.setLocale(getActivity(), "fr");
                resources = context.getResources();

                ((HomeActivity) getActivity()).changeTitleLanguage("My Rewards", "FRE", resources.getString(R.string.notification),
                        resources.getString(R.string.settings), resources.getString(R.string.help),
                        resources.getString(R.string.calnender), resources.getString(R.string.logout),
                        resources.getString(R.string.changePassword));
            } else if (LocaleHelper.getLanguage(getActivity()).equalsIgnoreCase("es")) {
                Context context = LocaleHelper.setLocale(getActivity(), "es");
                resources = context.getResources();

                ((HomeActivity) getActivity()).changeTitleLanguage("My Rewards", "SPA", resources.getString(R.string.notification),
                        resources.getString(R.string.settings), resources.getString(R.string.help),
                        resources.getString(R.string.calnender), resources.getString(R.string.logout),
                        resources.getString(R.string.changePassword));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Opens the date-range filter only when trips are loaded; otherwise it shows a toast. Each
     * bound is picked with a date picker followed by a 24-hour time picker. Submit reloads from
     * page 1, while cancel clears the bounds and reloads unfiltered.
     */
    public void dialogFilterTrip() {
        if (al_arrayList.size() > 0) {
            DialogFilterTripBinding tripBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_filter_trip, null, false);
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Back closes the dialog without touching the bounds, so a range already picked keeps
            // applying to later page loads.
            dialog.setCancelable(true);
            dialog.setContentView(tripBinding.getRoot());
            dialog.setCanceledOnTouchOutside(false);

            final TextView tvFirstDate = dialog.findViewById(R.id.tvFirstDate);
            final TextView tvSecondDate = dialog.findViewById(R.id.tvSecondDate);
            final TextView tvSubmit = dialog.findViewById(R.id.tvSubmit);
            TextView tvCancel = dialog.findViewById(R.id.tvCancel);

            tvFirstDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click starts the pickers from the current time, and the Calendar keeps
                    // the current seconds and milliseconds, which the time picker does not change.
                    firstDate = new Date();
                    final Calendar cal = Calendar.getInstance();
                    cal.setTime(firstDate);
                    new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            cal.set(Calendar.YEAR, year);
                            cal.set(Calendar.MONTH, month);
                            cal.set(Calendar.DAY_OF_MONTH, day);
                            new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(TimePicker view, int hour, int minute) {
                                    cal.set(Calendar.HOUR_OF_DAY, hour);
                                    cal.set(Calendar.MINUTE, minute);
                                    firstDate = cal.getTime();
                                    // The label shows Date.toString, and the pattern below matches
                                    // that text, so re-parsing yields the picked time cut to whole
                                    // seconds. For a 10:15 pick made at second 42.789 of the
                                    // current minute, longFirstDate holds 10:15:42.000. On
                                    // ParseException the previous value is kept.
                                    tvFirstDate.setText(String.valueOf(firstDate));

                                    SimpleDateFormat simpl = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);
                                    try {
                                        Date date = simpl.parse(String.valueOf(firstDate));
                                        longFirstDate = date.getTime();
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true).show();
                        }
                    }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
                }
            });

            tvSecondDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    secondDate = new Date();

                    final Calendar cal = Calendar.getInstance();
                    cal.setTime(secondDate);

                    new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            cal.set(Calendar.YEAR, year);
                            cal.set(Calendar.MONTH, month);
                            cal.set(Calendar.DAY_OF_MONTH, day);
                            new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(TimePicker view, int hour, int minute) {
                                    cal.set(Calendar.HOUR_OF_DAY, hour);
                                    cal.set(Calendar.MINUTE, minute);
                                    secondDate = cal.getTime();
                                    // Same conversion as for the first date, storing epoch
                                    // milliseconds in longSecondDate.
                                    tvSecondDate.setText(String.valueOf(secondDate));

                                    SimpleDateFormat simpl = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US);
                                    try {
                                        Date date = simpl.parse(String.valueOf(secondDate));
                                        longSecondDate = date.getTime();
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true).show();

                        }
                    }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
                }
            });

            // Submit and cancel texts come from the locale-specific resources; for any other
            // language the layout's own texts stay.
            if (LocaleHelper.getLanguage(getActivity()).equalsIgnoreCase("en")) {
                Resources resources;
                Context context = LocaleHelper.setLocale(getActivity(), "en");
                resources = context.getResources();
                tvSubmit.setText(resources.getString(R.string.submit));
                tvCancel.setText(resources.getString(R.string.cancel));
            } else if (LocaleHelper.getLanguage(getActivity()).equalsIgnoreCase("fr")) {
                Resources resources;
                Context context = LocaleHelper.setLocale(getActivity(), "fr");
                resources = context.getResources();
                tvSubmit.setText(resources.getString(R.string.submit));
                tvCancel.setText(resources.getString(R.string.cancel));

            } else if (LocaleHelper.getLanguage(getActivity()).equalsIgnoreCase("es")) {
                Resources resources;
                Context context = LocaleHelper.setLocale(getActivity(), "es");
                resources = context.getResources();
                tvSubmit.setText(resources.getString(R.string.submit));
                tvCancel.setText(resources.getString(R.string.cancel));
            }

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both bounds go to 0 so the reload takes the unfiltered endpoint, and the
                    // field value 2 reattaches the adapter.
                    dialog.dismiss();
                    longFirstDate = 0;
                    longSecondDate = 0;
                    al_arrayList.clear();
                    retrofit(pageNumber);
                }
            });

            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The labels get text only in onTimeSet, so a date chosen without completing
                    // the time picker counts as not selected.
                    if (tvFirstDate.getText().toString().isEmpty()) {
                        CommonUtilities.getInstance().Toast(getActivity(), "Select first date");
                    } else if (tvSecondDate.getText().toString().isEmpty()) {
                        CommonUtilities.getInstance().Toast(getActivity(), "Select seond date");
                    } else {
                        dialog.dismiss();
                        al_arrayList.clear();
                        // Page 1 skips the attach step and relies on notifyDataSetChanged on the
                        // adapter that is already attached.
                        retrofit(1);
                    }
                }
            });
            dialog.show();
        } else {
            CommonUtilities.getInstance().Toast(getActivity(), "Not trip found..");
        }
    }
}
