/*
 * Binds each vehicle of a shared list to a card showing its status, details, engine state and
 * month, and it routes taps to detail screens or to a delete callback. The static filter string
 * chooses the mode: "all" shows every card, and any other value shows a card only when the
 * vehicle's VEHICLE_STATUS equals the filter and its live status matches a known state. The list
 * and the filter are static, so filterList works on the list of the last adapter built. The
 * filter's caller must redraw the rows for a new filter to take effect.
 */
package com.prirefen.insure.adapter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirefen.insure.R;
import com.prirefen.insure.activities.DashboardDetailActivity;
import com.prirefen.insure.activities.MyCarDetailsActivity;
import com.prirefen.insure.databinding.DesignMyCarBinding;
import com.prirefen.insure.model.BeanDashBoardDetail;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import java.text.DateFormatSymbols;
import java.util.ArrayList;

public class AdapterMyCar extends RecyclerView.Adapter<AdapterMyCar.Holder> {
    /**
     * Receives the id of a vehicle whose delete icon was tapped; what deletion means is left to
     * the implementer.
     */
    InterFaceDeleteDevice interFaceDeleteDevice;
    Activity context;
    /**
     * Static, so every instance and the static filterList share the list passed to the latest
     * constructor.
     */
    private static ArrayList<BeanDashBoardDetail> al_arraylist;

    private LayoutInflater inflater;


    /**
     * Per-bind flag in filter mode: set when the item matched the filter, read once after the
     * status checks, then reset so the next bind starts false.
     */
    boolean checkStatus = false;
    /**
     * "all" shows every row; any other value is compared with each item's VEHICLE_STATUS.
     */
    public static String strFilter = "all";


    public AdapterMyCar(Activity context, ArrayList<BeanDashBoardDetail> al_arraylist, InterFaceDeleteDevice interFaceDeleteDevice) {
        this.al_arraylist = al_arraylist;
        this.context = context;
        this.interFaceDeleteDevice = interFaceDeleteDevice;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        DesignMyCarBinding binding = DataBindingUtil.inflate(inflater, R.layout.design_my_car, parent, false);
        return new Holder(binding);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        final BeanDashBoardDetail boardDetail = al_arraylist.get(position);

        // Speed arrives as text and is rounded to the nearest whole number before the state
        // checks, so "0.4" gives 0 (Idle when online) and "0.6" gives 1 (Moving); text that is not
        // a number throws here.
        int speed = (int) Math.round(Double.valueOf(boardDetail.getSpeed()));


        // Unfiltered mode always shows the card. A status other than "online" or "offline" leaves
        // the status text and icons as the recycled view had them.
        if (strFilter.equals("all")) {

            holder.getBinding().cardView.setVisibility(View.VISIBLE);
            Log.e("all", String.valueOf(position));
            Log.e("ALL_Car", String.valueOf(al_arraylist.size()));

            if (boardDetail.getStatus().equals("online") && speed > 0) {
                holder.getBinding().tvParked.setText("Moving");


                holder.getBinding().ivParked.setVisibility(View.GONE);
                holder.getBinding().ivMoving.setVisibility(View.VISIBLE);
                holder.getBinding().ivMoving.setImageResource(R.drawable.shape_circle);


            } else if (boardDetail.getStatus().equals("online") && speed < 1) {

                // Online with a rounded speed of 0 or less counts as idle; it uses the same moving
                // icon view with a different drawable.
                holder.getBinding().tvParked.setText("Idle");

                holder.getBinding().ivParked.setVisibility(View.GONE);
                holder.getBinding().ivMoving.setVisibility(View.VISIBLE);
                holder.getBinding().ivMoving.setImageResource(R.drawable.shape_circle_map);


            } else if (boardDetail.getStatus().equals("offline")) {
                holder.getBinding().ivMoving.setVisibility(View.GONE);
                holder.getBinding().tvParked.setText("Parked");
                holder.getBinding().ivParked.setVisibility(View.VISIBLE);
                holder.getBinding().ivParked.setImageResource(R.drawable.shape_circle_grey);


            }

            // The detail texts are filled in every unfiltered bind, whatever the status.
            holder.getBinding().tvVechileName.setText(boardDetail.getVehicleName());
            holder.getBinding().tvVechileNo.setText(boardDetail.getVehicleNo());
            holder.getBinding().tvLocation.setText(boardDetail.getLocation());
            holder.getBinding().tvVechileName.setText(boardDetail.getVehicleName());
            holder.getBinding().tvYear.setText(boardDetail.getYear());
            holder.getBinding().tvDate.setText(boardDetail.getDate());
            holder.getBinding().tvVechileMake.setText(boardDetail.getCarModel());


        } else {


            // Filtered mode: each branch pairs the live state with an equality test on
            // VEHICLE_STATUS against the filter, and only a matching branch sets checkStatus.
            if (boardDetail.getStatus().equals("online") && speed > 0) {


                if (boardDetail.getVEHICLE_STATUS().equals(strFilter)) {

                    Log.e("Moving", boardDetail.getVehicleNo());

                    Log.e("Greater1online", String.valueOf(al_arraylist.size()));


                    checkStatus = true;
                    holder.getBinding().cardView.setVisibility(View.VISIBLE);
                    holder.getBinding().tvParked.setText("Moving");

                    holder.getBinding().ivParked.setVisibility(View.GONE);
                    holder.getBinding().ivMoving.setVisibility(View.VISIBLE);
                    holder.getBinding().ivMoving.setImageResource(R.drawable.shape_circle);
                }


            } else if (boardDetail.getStatus().equals("online") && speed < 1) {

                if (boardDetail.getVEHICLE_STATUS().equals(strFilter)) {

                    Log.e("Idle", boardDetail.getVehicleNo());
                    Log.e("Less1online", String.valueOf(al_arraylist.size()));

                    checkStatus = true;
                    holder.getBinding().tvParked.setText("Idle");

                    holder.getBinding().ivParked.setVisibility(View.GONE);
                    holder.getBinding().ivMoving.setVisibility(View.VISIBLE);
                    holder.getBinding().ivMoving.setImageResource(R.drawable.shape_circle_map);

                }


            } else if (boardDetail.getStatus().equals("offline")) {

                Log.e("mParked", boardDetail.getVehicleNo());


                // A parked match needs the speed text to be exactly "0"; an offline item with
                // speed "0.0" stays hidden.
                if (boardDetail.getVEHICLE_STATUS().equals(strFilter) && boardDetail.getSpeed().equals("0")) {
                    Log.e("Zerooffline", String.valueOf(position));
                    Log.e("Parked", boardDetail.getVehicleNo());


                    checkStatus = true;
                    holder.getBinding().ivMoving.setVisibility(View.GONE);
                    holder.getBinding().tvParked.setText("Parked");

                    holder.getBinding().ivParked.setVisibility(View.VISIBLE);
                    holder.getBinding().ivParked.setImageResource(R.drawable.shape_circle_grey);

                }


            }

            // checkStatus is true only if the branch above matched in this same bind, because the
            // flag is cleared at the end of every match.
            if (checkStatus) {

                // a recycled holder may have been hidden for an earlier item
                holder.getBinding().cardView.setVisibility(View.VISIBLE);
                holder.getBinding().tvVechileName.setText(boardDetail.getVehicleName());
                holder.getBinding().tvVechileNo.setText(boardDetail.getVehicleNo());
                holder.getBinding().tvLocation.setText(boardDetail.getLocation());
                holder.getBinding().tvYear.setText(boardDetail.getYear());
                holder.getBinding().tvDate.setText(boardDetail.getDate());
                holder.getBinding().tvVechileMake.setText(boardDetail.getCarModel());
                checkStatus = false;

            } else {

                // A non-matching item collapses its card to GONE, so it takes no space in the
                // list.
                holder.getBinding().cardView.setVisibility(View.GONE);
            }


        }

        // Only the exact text "true" counts as a fault; any other value shows the OK message.
        if (boardDetail.getHasDtc().equals("true")) {
            holder.getBinding().tvEngineStatus.setText("Engine has problems!");
        } else {
            holder.getBinding().tvEngineStatus.setText("Engine is OK ");

        }

        // An empty month is shown as empty. Otherwise a 1-based number is turned into the locale
        // month name, for example "3" gives the third month's name. A parse or index failure
        // empties tvMonth, so a recycled row keeps no earlier month.
        try {
            if (boardDetail.getMonth().equals("")) {
                holder.getBinding().tvMonth.setText(boardDetail.getMonth());
            } else {
                String month = getMonth(Integer.parseInt(boardDetail.getMonth()));
                holder.getBinding().tvMonth.setText(month);
            }
        } catch (Exception e) {
            holder.getBinding().tvMonth.setText("");
        }

        // The captured bind position is sent with the whole list, so the detail screen picks the
        // item out of the list itself.
        holder.getBinding().llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyCarDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Putting the list with putSerializable requires BeanDashBoardDetail to be
                // serializable.
                bundle.putSerializable("al_arraylist", al_arraylist);
                bundle.putInt("position", position);
                intent.putExtra("extra", bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        });

        // The device id is saved in shared preferences before the map screen starts, which lets
        // that screen read the selected vehicle from there as well as from the extras.
        holder.getBinding().llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DashboardDetailActivity.class);
                SharedPreferenceWriter.getInstance(context).writeStringValue(Constants.deviceID, al_arraylist.get(position).getId());
                intent.putExtra("lat", String.valueOf(al_arraylist.get(position).getLat()));
                intent.putExtra("lng", String.valueOf(al_arraylist.get(position).getLng()));
                intent.putExtra("location", al_arraylist.get(position).getLocation());
                intent.putExtra("title", al_arraylist.get(position).getVehicleNo());
                intent.putExtra("speed", al_arraylist.get(position).getSpeed());
                intent.putExtra("status", al_arraylist.get(position).getStatus());

                // Each optional trip metric sits in its own try, so a failure on one getter skips
                // only that extra and the activity still starts.
                try {
                    intent.putExtra("mSpeed", al_arraylist.get(position).getSPEED());
                } catch (Exception e) {

                }
                try {
                    intent.putExtra("mDistance", al_arraylist.get(position).getDISTANCE());
                } catch (Exception e) {

                }
                try {
                    intent.putExtra("mTime", al_arraylist.get(position).getTIME());
                } catch (Exception e) {

                }
                try {
                    intent.putExtra("mAvg", al_arraylist.get(position).getAVG());
                } catch (Exception e) {

                }
                try {
                    intent.putExtra("mMileage", al_arraylist.get(position).getMILEAGE());
                } catch (Exception e) {

                }
                try {
                    intent.putExtra("mRmp", al_arraylist.get(position).getRPM());
                } catch (Exception e) {

                }


                context.startActivity(intent);
            }
        });

        holder.getBinding().ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the item captured at bind time, not a lookup by position at click time.
                interFaceDeleteDevice.delete(boardDetail.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts every item, including ones whose card is collapsed by the filter.
        return al_arraylist.size();
    }

    /**
     * Keeps the generated binding so that binds reach the views through fields rather than
     * findViewById.
     */
    public class Holder extends RecyclerView.ViewHolder {
        DesignMyCarBinding binding;

        public Holder(DesignMyCarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public DesignMyCarBinding getBinding() {
            return binding;
        }
    }

    /**
     * Takes a 1-based month: 1 maps to index 0 of the locale's month names. 0 or a negative number
     * throws, and 13 returns the extra empty entry that DateFormatSymbols includes.
     */
    public String getMonth(int month) {
        return new DateFormatSymbols().getMonths()[month - 1];
    }

    public interface InterFaceDeleteDevice {

        void delete(String deviceId);
    }

    /**
     * Only stores the new filter; the caller redraws the rows. An adapter must be constructed
     * first, because this reads the size of the static list.
     */
    public static void filterList(final String strFilter) {


        // Reads the static list's size only for logging, which is why an adapter must have been
        // built first.
        Log.e("strFilter", strFilter + " " + al_arraylist.size());
        AdapterMyCar.strFilter = strFilter;

    }


}
