/*
 * Shows a list of trips from one of two sources chosen by the constructor: BeanTrip rows with
 * formatted distance, event counts and split date and time, or BeanMyTrip rows that also open a
 * map screen when tapped. The al_myTrip list is used whenever it is non-null, in both binding and
 * counting. While binding, the adapter tells an optional listener when the last row is bound, so
 * that more pages can be loaded.
 */
package com.prirefen.insure.adapter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirefen.insure.R;
import com.prirefen.insure.activities.TripDetailsGoogleActivity;
import com.prirefen.insure.databinding.DesignMyTripBinding;
import com.prirefen.insure.model.BeanMyTrip;
import com.prirefen.insure.model.BeanTrip;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AdapterMyTrip extends RecyclerView.Adapter<AdapterMyTrip.Holder> {

    ArrayList<BeanTrip> al_arrayList;
    /**
     * Rows of the trip service's list (MyRewardFrag). When set, these are shown instead of
     * al_arrayList.
     */
    ArrayList<BeanMyTrip> al_myTrip;
    /**
     * Position of the last row already reported to the listener; -1 means none yet.
     */
    private int bottomPosition = -1;
    private LayoutInflater inflater;
    private Activity context;
    /**
     * Formats a number with up to two decimals and drops trailing zeros, so 12.345 gives "12.35"
     * and 3.0 gives "3".
     */
    private static DecimalFormat df2 = new DecimalFormat("#.##");
    private static DecimalFormat mdf2 = new DecimalFormat("#.##");

    public AdapterMyTrip(FragmentActivity activity, ArrayList<BeanTrip> al_arrayList) {
        this.context = activity;
        this.al_arrayList = al_arrayList;
    }

    public AdapterMyTrip(ArrayList<BeanMyTrip> al_myTrip, FragmentActivity activity) {
        this.context = activity;
        this.al_myTrip = al_myTrip;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.getContext());

        DesignMyTripBinding binding = DataBindingUtil.inflate(inflater, R.layout.design_my_trip, parent, false);

        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        // The listener asks for the next page once for each new last row.
        if (position == getItemCount() - 1 && position != bottomPosition && onBottomReachedListener != null) {
            bottomPosition = position;
            onBottomReachedListener.onBottomReached(position);
        }
        if (al_myTrip != null) {
            bindMyTrip(holder, al_myTrip.get(position));
            return;
        }

        BeanTrip beanTrip = al_arrayList.get(position);

        // Distance must be "amount unit" separated by whitespace. "12.345 km" becomes "12.35 km"
        // and "1500.6 m" becomes "1501 m". The plain text "0" is shown unchanged.
        if (!beanTrip.getDistance().equals("0")) {
            String distance = beanTrip.getDistance();
            String[] parts = distance.split("\\s+");
            String amount = parts[0];
            String unit = parts[1];
            if (unit.equals("km")) {
                distance = df2.format(Double.valueOf(amount)) + " " + unit;
            } else {
                distance = Math.round(Double.valueOf(amount)) + " " + unit;
            }
            holder.getBinding().tvDistance.setText(distance);
        } else {
            holder.getBinding().tvDistance.setText(beanTrip.getDistance());
        }


        // Event counts arrive as numeric text and are shown rounded to whole numbers.
        holder.getBinding().tvHardbraking.setText("" + Math.round(Double.valueOf(beanTrip.getHardBrake())));
        holder.getBinding().tvHardAcc.setText("" + Math.round(Double.valueOf(beanTrip.getHardAcc())));
        holder.getBinding().tvOverSpeeding.setText("" + Math.round(Double.valueOf(beanTrip.getOverSpeeding())));
        holder.getBinding().tvFromAddress.setText(beanTrip.getStartAddress());
        holder.getBinding().tvToAddress.setText(beanTrip.getEndAddress());


        // The bump count is shown only when the start longitude is non-empty; otherwise it is "0".
        if (beanTrip.getStarLng().equals("")) {
            holder.getBinding().tvBumping.setText("0");
        } else {
            holder.getBinding().tvBumping.setText(beanTrip.getBumpCount());

        }

        if (beanTrip.getDriverScore().equals("")) {
            holder.getBinding().tvScore.setText("0");
        } else {
            holder.getBinding().tvScore.setText("" + Math.round(Double.valueOf(beanTrip.getDriverScore())));

        }

        // Start and end times must be "date time" separated by whitespace; a value without a
        // second part throws on index 1.
        String starTime = beanTrip.getStarTime();
        String[] star = starTime.split("\\s+");
        String startDate = star[0];
        String startTime = star[1];
        holder.getBinding().tvFromTime.setText(startTime);
        holder.getBinding().tvFromDate.setText(startDate);


        String endDateTime = beanTrip.getEndTime();
        String[] end = endDateTime.split("\\s+");
        String endDate = end[0];
        String endTime = end[1];
        holder.getBinding().tvToTime.setText(endTime);
        holder.getBinding().tvToDate.setText(endDate);

    }

    /**
     * Start and end times come from the trip's time list, the distance from its odometer (metres)
     * and the score from its driver rating. A tap opens the trip on the map.
     */
    private void bindMyTrip(Holder holder, final BeanMyTrip beanMyTrip) {
        // Date parts are joined with hyphens as given, with no padding. The same date fills both
        // the from and to fields.
        String tripDate = beanMyTrip.getTripYear() + "-" + beanMyTrip.getTripMonth() + "-" + beanMyTrip.getTripDay();
        holder.getBinding().tvFromAddress.setText(beanMyTrip.getFrom());
        holder.getBinding().tvToAddress.setText(beanMyTrip.getTo());
        holder.getBinding().tvFromDate.setText(tripDate);
        holder.getBinding().tvToDate.setText(tripDate);
        ArrayList<String> times = beanMyTrip.getTimes();
        // From and to times are set only when the time list is non-empty: first entry for start,
        // last for end.
        if (times != null && times.size() > 0) {
            holder.getBinding().tvFromTime.setText(times.get(0));
            holder.getBinding().tvToTime.setText(times.get(times.size() - 1));
        }
        holder.getBinding().tvDistance.setText(beanMyTrip.getOdometer() + " m");
        holder.getBinding().tvScore.setText(beanMyTrip.getdRating() == null ? "0" : beanMyTrip.getdRating());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TripDetailsGoogleActivity.class);
                intent.putExtra("tripId", beanMyTrip.getTripId());
                intent.putExtra("fromAddress", beanMyTrip.getFrom());
                intent.putExtra("toAddress", beanMyTrip.getTo());
                intent.putExtra("duration", beanMyTrip.getDrivingTime());
                intent.putExtra("distance", beanMyTrip.getOdometer());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // al_myTrip wins when present, which matches the branch taken in onBindViewHolder.
        return al_myTrip != null ? al_myTrip.size() : al_arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        DesignMyTripBinding binding;

        public Holder(DesignMyTripBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public DesignMyTripBinding getBinding() {
            return binding;
        }
    }

    public interface OnBottomReachedListener {

        public void onBottomReached(int position);

    }


    OnBottomReachedListener onBottomReachedListener;

    /**
     * May be set or replaced at any time; a null listener disables the paging callback.
     */
    public void setOnBottomReachedListener(OnBottomReachedListener onBottomReachedListener) {

        this.onBottomReachedListener = onBottomReachedListener;
    }
}
