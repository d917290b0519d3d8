/*
 * Binds vehicle records to dashboard cards showing model, make, number, location, date and a
 * movement status worked out from the status string and the rounded speed. Card controls go
 * through InterFaceDeleteDevice (delete, trips, engine switch), open DashboardDetailActivity with
 * the vehicle's coordinates and trip figures, share a text summary with a map link, or call the
 * driver through HomeActivity after a CALL_PHONE permission check. The engine label state is one
 * row position stored in SharedPreferenceWriter under "engine". The password dialog writes it and
 * every bind reads it, so only the row matching that position shows "Engine Resume".
 */
package com.prirefen.insure.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.prirefen.insure.R;
import com.prirefen.insure.activities.DashboardDetailActivity;
import com.prirefen.insure.activities.HomeActivity;
import com.prirefen.insure.databinding.DesignDashboardBinding;
import com.prirefen.insure.databinding.DialogEngineCutoffBinding;
import com.prirefen.insure.model.BeanDashBoardDetail;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import java.text.DateFormatSymbols;
import java.util.ArrayList;

public class AdapterDashboardDetail extends RecyclerView.Adapter<AdapterDashboardDetail.Holder>
{

    /**
     * Host callbacks for deleting a device, opening trips and switching the engine. The adapter
     * never changes its own list in response.
     */
    InterFaceDeleteDevice myInterface;
    private ArrayList<BeanDashBoardDetail> al_arraylist;
    private LayoutInflater inflater;
    private Activity context;
    /**
     * Set to the position of the row whose cut-off label was last tapped.
     */
    int row_index;
    /**
     * Request code sent with the CALL_PHONE permission request, so the activity can recognise this
     * request in its permission result.
     */
    static final Integer CALL = 0x2;

    public AdapterDashboardDetail(FragmentActivity context, ArrayList<BeanDashBoardDetail> al_arraylist, InterFaceDeleteDevice myInterface)
    {
        this.al_arraylist = al_arraylist;
        this.context = context;
        this.myInterface = myInterface;
    }

    @NonNull
    @Override
    public AdapterDashboardDetail.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // The inflater is created once and reused for every later row.
        if (inflater == null)
        {
            inflater = LayoutInflater.from(parent.getContext());
        }

        DesignDashboardBinding designDashboardBinding = DataBindingUtil.inflate(inflater, R.layout.design_dashboard, parent, false);
        return new AdapterDashboardDetail.Holder(designDashboardBinding);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(@NonNull final AdapterDashboardDetail.Holder holder, final int position)
    {

        final BeanDashBoardDetail beanDashboardDetail = al_arraylist.get(position);

        holder.getBinding().tvVechileName.setText(beanDashboardDetail.getVehicleName());
        holder.getBinding().tvVechileNo.setText(beanDashboardDetail.getVehicleNo());
        // Hidden on each bind. The text and colour set further down are applied to this hidden
        // view.
        holder.getBinding().tvEngineCutOff.setVisibility(View.GONE);
        // Speed arrives as a string. Double.valueOf throws on a null or non-numeric value, and
        // this line sits outside the try block below.
        double speed = Double.valueOf(beanDashboardDetail.getSpeed());
        // Math.round rounds half up. A speed of 0.4 gives 0, so an online vehicle shows Idle,
        // while 0.5 gives 1 and shows Moving.
        int rounded = (int) Math.round(speed);

        // Status cases: "online" with a rounded speed above zero is Moving, and "online" with a
        // rounded speed below one is Idle. Any other status is Parked, whatever the speed.
        // getStatus must not be null.
        if (beanDashboardDetail.getStatus().equals("online") && rounded>0)
        {
            holder.getBinding().tvStatus.setText("Moving");
            holder.getBinding().ivMoving.setVisibility(View.VISIBLE);
            holder.getBinding().ivMoving.setImageResource(R.drawable.shape_circle);
            holder.getBinding().ivParked.setVisibility(View.GONE);

        }
        else if (beanDashboardDetail.getStatus().equals("online") && rounded<1)
        {
            holder.getBinding().ivMoving.setVisibility(View.VISIBLE);
            holder.getBinding().ivMoving.setImageResource(R.drawable.shape_circle_map);
            holder.getBinding().tvStatus.setText("Idle");
            holder.getBinding().ivParked.setVisibility(View.GONE);

        }
        else
        {
            holder.getBinding().ivMoving.setVisibility(View.GONE);
            holder.getBinding().tvStatus.setText("Parked");
            holder.getBinding().ivParked.setVisibility(View.VISIBLE);
            holder.getBinding().ivParked.setImageResource(R.drawable.shape_circle_grey);
        }


        holder.getBinding().tvLocation.setText(beanDashboardDetail.getLocation());
        // Overwrites the vehicle name set above with the car model. The vehicle name then goes
        // into the make field.
        holder.getBinding().tvVechileName.setText(beanDashboardDetail.getCarModel());
        holder.getBinding().tvVechileMake.setText(beanDashboardDetail.getVehicleName());
        holder.getBinding().tvDate.setText(beanDashboardDetail.getDate());
        holder.getBinding().tvYear.setText(beanDashboardDetail.getYear());

        try
        {
            // An empty month string is shown unchanged. Otherwise it is parsed as a 1-based
            // number, so "3" shows the third month name. A non-numeric or out-of-range value
            // throws, and the catch blanks the month. The throw also skips the switch listener and
            // engine label setup below, because they sit in the same try.
            if (beanDashboardDetail.getMonth().equals(""))
            {
                holder.getBinding().tvMonth.setText(beanDashboardDetail.getMonth());
            } else
            {
                String monthname = getMonth(Integer.parseInt(beanDashboardDetail.getMonth()));
                holder.getBinding().tvMonth.setText(monthname);
            }

            // Reads the switch after the tap has toggled it. Checked sends "engineResume" and
            // unchecked sends "engineStop".
            holder.getBinding().switchEngineCut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(holder.getBinding().switchEngineCut.isChecked())
                    {
                        myInterface.engineOnOff("engineResume");
                    }else
                    {
                        myInterface.engineOnOff("engineStop");
                    }
                }
            });

            // Compares this row's position with the stored "engine" value. For example, if "2" is
            // stored, row 2 gets the resume text and every other row gets the cut-off text.
            if (String.valueOf(position).equals(SharedPreferenceWriter.getInstance(context).getString("engine")))
            {
                Log.e(">>>",String.valueOf(position));
                holder.getBinding().tvEngineCutOff.setText("Engine Resume");
                holder.getBinding().tvEngineCutOff.setTextColor(Color.parseColor("#00b04f"));
            }
            else
            {
                holder.getBinding().tvEngineCutOff.setText("Engine CUT OFF");
                holder.getBinding().tvEngineCutOff.setTextColor(Color.parseColor("#275AA7"));
            }

        }
        catch (Exception e)
        {
            holder.getBinding().tvMonth.setText("");
        }

        holder.getBinding().ivDelete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Passes only the record id. Removing the item and refreshing are left to the
                // host.
                myInterface.delete(beanDashboardDetail.getId());
            }
        });

        holder.getBinding().tvEngineCutOff.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                row_index = position;

                DialogEngineCutoffBinding engineCutoffBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_engine_cutoff, null, false);
                // Uses a no-title theme with a transparent background, so only the inflated layout
                // shows, centred vertically.
                final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The back key can still close the dialog, while touches outside it cannot.
                dialog.setCancelable(true);
                dialog.setContentView(engineCutoffBinding.getRoot());
                dialog.setCanceledOnTouchOutside(false);

                // These lookups must come after setContentView, or the dialog has no views to
                // find.
                final EditText etPass=dialog.findViewById(R.id.etPassword);
                final TextView tvSubmit =dialog.findViewById(R.id.tvSubmit);
                TextView tvCancel=dialog.findViewById(R.id.tvCancel);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                       dialog.dismiss();
                    }
                });

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        // Only emptiness is checked. Any non-empty text stores this row's position
                        // under "engine". notifyDataSetChanged then rebinds every row, so the
                        // previously stored row reverts to "Engine CUT OFF".
                        if(etPass.getText().toString().isEmpty())
                        {
                            etPass.setError("Please enter password");
                        }else
                            {
                            SharedPreferenceWriter.getInstance(context).writeStringValue("engine", String.valueOf(position));
                            notifyDataSetChanged();
                            dialog.dismiss();
                        }

                    }
                });



                dialog.show();
            }
        });

        holder.getBinding().ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Location and vehicle number come from the record captured at bind time, while
                // coordinates are re-read from the list at the captured position.
                shareData(beanDashboardDetail.getLocation(),beanDashboardDetail.getVehicleNo(),
                        String.valueOf(al_arraylist.get(position).getLat()),
                        String.valueOf(al_arraylist.get(position).getLng()));
            }
        });

        holder.getBinding().rLTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is captured when the row is bound. The extras are read from the list
                // when the tap happens.
                Intent intent=new Intent(context,DashboardDetailActivity.class);
                intent.putExtra("lat",String.valueOf(al_arraylist.get(position).getLat()));
                intent.putExtra("lng",String.valueOf(al_arraylist.get(position).getLng()));
                intent.putExtra("location",al_arraylist.get(position).getLocation());
                intent.putExtra("title",al_arraylist.get(position).getVehicleNo());
                intent.putExtra("speed",al_arraylist.get(position).getSpeed());
                intent.putExtra("status",al_arraylist.get(position).getStatus());

                // Each trip figure has its own try. If one getter throws, only that extra is left
                // out, and the others and the launch still go ahead.
                try {
                    intent.putExtra("mSpeed",al_arraylist.get(position).getSPEED());
                }catch (Exception e)
                {

                }
                try {
                    intent.putExtra("mDistance",al_arraylist.get(position).getDISTANCE());
                }catch (Exception e)
                {

                }
                try {
                    intent.putExtra("mTime",al_arraylist.get(position).getTIME());
                }catch (Exception e)
                {

                }
                try {
                    intent.putExtra("mAvg",al_arraylist.get(position).getAVG());
                }catch (Exception e)
                {

                }
                try {
                    intent.putExtra("mileage",al_arraylist.get(position).getMILEAGE());
                }catch (Exception e)
                {

                }
                try {
                    intent.putExtra("mRmp",al_arraylist.get(position).getRPM());
                }catch (Exception e)
                {

                }
                context.startActivity(intent);
            }
        });

        holder.getBinding().ivCall.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Stored before the permission check, so it is already set whether the call
                // happens now or after the permission request returns.
                SharedPreferenceWriter.getInstance(context).writeStringValue("call","driver");
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Both branches send the same request. No rationale is shown to the user.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(context,
                            Manifest.permission.CALL_PHONE))
                    {
                        ActivityCompat.requestPermissions(context,
                                new String[]{Manifest.permission.CALL_PHONE},
                                CALL);
                    } else {
                        ActivityCompat.requestPermissions(context,
                                new String[]{Manifest.permission.CALL_PHONE},
                                CALL);
                    }
                } else {
                    ((HomeActivity)context).callDriver();
                }
            }
        });

        holder.getBinding().tvMyTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myInterface.myTrip();
            }
        });
    }

    @Override
    public int getItemCount()
    {
        // Unlike a capped list, every record gets a card.
        return al_arraylist.size();
    }

    public String getMonth(int month) {
        // getMonths is 0-based, hence month-1: 1 gives the first month and 12 the twelfth. The
        // array has a thirteenth, empty entry, so 13 returns "". 0 or 14 throws
        // ArrayIndexOutOfBoundsException, which the caller's try catches.
        return new DateFormatSymbols().getMonths()[month-1];
    }

    public class Holder extends RecyclerView.ViewHolder {
        DesignDashboardBinding binding;

        public Holder(DesignDashboardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public DesignDashboardBinding getBinding() {
            return binding;
        }
    }

    public interface InterFaceDeleteDevice {
        void delete(String id);
        void myTrip();
        /**
         * status is "engineResume" or "engineStop", chosen from the switch state.
         */
        void engineOnOff(String status);

    }

    /**
     * The text goes to any app that accepts plain text, picked by the user from a chooser.
     */
    private void shareData(String place, String vehicleNo, String lat,String lng) {

        // The place name goes in parentheses after the coordinates, where the map link uses it as
        // the marker label.
        String url="http://maps.google.com/maps?q=loc:"+lat+","+lng+" ("+place+")";

        // Lines are joined with "\n". Lat and lng appear both on their own lines and inside the
        // link.
        String shareBody = "Place : " + place + "\n" +
                "Vehicle : " + vehicleNo
                + "\n" + "Lat : " + lat + "\n" + "Lng : " +
                lng +"\n" +"Location " +"\n" + url;

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);

        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Route Details: ");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        context.startActivity(Intent.createChooser(sharingIntent, "IOTASMART"));
    }
}
