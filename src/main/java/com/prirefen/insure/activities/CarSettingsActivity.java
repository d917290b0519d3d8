/*
 * Shows a screen of notification switches for car events and keeps each optional switch in step
 * with a string flag stored through SharedPreferenceWriter. onCreate inflates the layout with data
 * binding and calls initView. initView first restores the switches from the stored flags, then
 * attaches listeners that write a flag back on every toggle, and finally calls changeLanguage to
 * relabel the rows. Four switches (emergency, crash, diagnostic, device) are forced on and are not
 * stored. The binding field is set in onCreate and read by every later method and listener.
 */
package com.prirefen.insure.activities;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CompoundButton;

import com.prirefen.insure.R;
import com.prirefen.insure.databinding.ActivityNotificationSettingsBinding;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.LocaleHelper;
import com.prirefen.insure.utils.SharedPreferenceWriter;

public class CarSettingsActivity extends AppCompatActivity {

    /**
     * Data-binding object for the activity_notification_settings layout. It is assigned in
     * onCreate and used by initView, changeLanguage and every listener to reach the switches and
     * labels.
     */
    ActivityNotificationSettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, because initView and all its listeners dereference binding.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_notification_settings);
        initView();
    }

    /**
     * Restores switch states, then wires the listeners. The order matters: stored flags are
     * applied with setChecked before any listener is attached, so loading the screen does not
     * write the same values back to preferences.
     */
    private void initView() {
        // The four mandatory switches start on whatever is stored. Their listeners further down
        // put them back on whenever the user toggles them.
        binding.switchEmergency.setChecked(true);
        binding.switchCrash.setChecked(true);
        binding.switchDiagonstic.setChecked(true);
        binding.switchDevice.setChecked(true);
        // A flag counts as on only when the stored string equals exactly "true". Any other stored
        // string leaves the switch as the layout set it. This includes the non-"true" strings the
        // listeners below write for off.
        if(SharedPreferenceWriter.getInstance(this).getString(Constants.batteryStats).equals("true")){
            binding.switchStats.setChecked(true);
                    }
        if(SharedPreferenceWriter.getInstance(this).getString(Constants.overPenalty).equals("true")){
            binding.switchPenalty.setChecked(true);
        }
        if(SharedPreferenceWriter.getInstance(this).getString(Constants.fatigueDriving).equals("true")){
            binding.switchFatigue.setChecked(true);
        }
        if(SharedPreferenceWriter.getInstance(this).getString(Constants.tripStart).equals("true")){
            binding.switchTripStart.setChecked(true);
        }
        if(SharedPreferenceWriter.getInstance(this).getString(Constants.tripEnd).equals("true")){
            binding.switchTripEnd.setChecked(true);
        }
        if(SharedPreferenceWriter.getInstance(this).getString(Constants.rapidAcceleration).equals("true")){
            binding.switchRapidAcc.setChecked(true);
        }
        if(SharedPreferenceWriter.getInstance(this).getString(Constants.hardBrake).equals("true")){
            binding.switchHardBrake.setChecked(true);
        }
        if(SharedPreferenceWriter.getInstance(this).getString(Constants.engineOn).equals("true")){
            binding.switchEngineOn.setChecked(true);
        }
        if(SharedPreferenceWriter.getInstance(this).getString(Constants.engineOff).equals("true")){
            binding.switchEngineOff.setChecked(true);
        }
        if(SharedPreferenceWriter.getInstance(this).getString(Constants.Idling).equals("true")){
            binding.switchIdling.setChecked(true);
        }
        // Each listener reads the switch's own isChecked(), which matches the isChecked argument.
        // It stores "true" when the switch is on and another string when it is off, and the next
        // visit restores the switch from that string.
        binding.switchStats.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(binding.switchStats.isChecked()){
                    SharedPreferenceWriter.getInstance(CarSettingsActivity.this).writeStringValue(Constants.batteryStats, "true");
                }else{
                    SharedPreferenceWriter.getInstance(CarSettingsActivity.this).writeStringValue(Constants.batteryStats, "false");

                }
            }
        });
        binding.switchPenalty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(binding.switchPenalty.isChecked()){
                    SharedPreferenceWriter.getInstance(CarSettingsActivity.this).writeStringValue(Constants.overPenalty, "true");
                }else{
                    SharedPreferenceWriter.getInstance(CarSettingsActivity.this).writeStringValue(Constants.overPenalty, "false");
                }
            }
        });
        binding.switchFatigue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(binding.switchFatigue.isChecked()){
                    SharedPreferenceWriter.getInstance(CarSettingsActivity.this).writeStringValue(Constants.fatigueDriving, "true");
                }else {
                    // The off value written here is not "true", so initView shows the switch as
                    // off. Any other code reading this key must test for "true", not compare
                    // against a fixed off string.
                    SharedPreferenceWriter.getInstance(CarSettingsActivity.this).writeStringValue(Constants.fatigueDriving, "flase");
                }
            }
        });
        binding.switchTripStart.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(binding.switchTripStart.isChecked()){
                    SharedPreferenceWriter.getInstance(CarSettingsActivity.this).writeStringValue(Constants.tripStart, "true");
                }else{
                    SharedPreferenceWriter.getInstance(CarSettingsActivity.this).writeStringValue(Constants.tripStart, "false");

                }
            }
        });
        binding.switchTripEnd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(binding.switchTripEnd.isChecked()){
                    SharedPreferenceWriter.getInstance(CarSettingsActivity.this).writeStringValue(Constants.tripEnd, "true");
                }else{
                    SharedPreferenceWriter.getInstance(CarSettingsActivity.this).writeStringValue(Constants.tripEnd, "false");
                }
            }
        });
        binding.switchRapidAcc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(binding.switchRapidAcc.isChecked()){
                    SharedPreferenceWriter.getInstance(CarSettingsActivity.this).writeStringValue(Constants.rapidAcceleration, "true");
                }else{
                    // Same rule as the fatigue key: only "true" means on for this flag.
                    SharedPreferenceWriter.getInstance(CarSettingsActivity.this).writeStringValue(Constants.rapidAcceleration, "flase");
                }
            }
        });
        binding.switchHardBrake.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(binding.switchHardBrake.isChecked()){
                    SharedPreferenceWriter.getInstance(CarSettingsActivity.this).writeStringValue(Constants.hardBrake, "true");
                }else{
                    // Only "true" is checked on reload, so this off string restores the switch as
                    // off.
                    SharedPreferenceWriter.getInstance(CarSettingsActivity.this).writeStringValue(Constants.hardBrake, "flase");
                }
            }
        });
        binding.switchEngineOn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(binding.switchEngineOn.isChecked()){
                    SharedPreferenceWriter.getInstance(CarSettingsActivity.this).writeStringValue(Constants.engineOn, "true");
                }else{
                    SharedPreferenceWriter.getInstance(CarSettingsActivity.this).writeStringValue(Constants.engineOn, "false");
                }
            }
        });
        binding.switchEngineOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(binding.switchEngineOff.isChecked()){
                    SharedPreferenceWriter.getInstance(CarSettingsActivity.this).writeStringValue(Constants.engineOff, "true");
                }else{
                    // As with hard brake, the off string here is anything but "true", and initView
                    // treats it as off.
                    SharedPreferenceWriter.getInstance(CarSettingsActivity.this).writeStringValue(Constants.engineOff, "flase");
                }
            }
        });
        binding.switchIdling.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(binding.switchIdling.isChecked()){
                    SharedPreferenceWriter.getInstance(CarSettingsActivity.this).writeStringValue(Constants.Idling, "true");
                }else{
                    SharedPreferenceWriter.getInstance(CarSettingsActivity.this).writeStringValue(Constants.Idling, "false");
                }
            }
        });
        // The handler turns the switch back on, so a user toggle to off is undone at once.
        // setChecked only notifies listeners when the state actually changes. Turning the switch
        // back on therefore fires this listener once more with true, and then it stops instead of
        // looping.
        binding.switchEmergency.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               binding.switchEmergency.setChecked(true);
            }
        });
        // Same lock as the emergency switch. Nothing is written to preferences for any of these
        // four switches.
        binding.switchCrash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               binding.switchCrash.setChecked(true);
            }
        });
        binding.switchDiagonstic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              binding.switchDiagonstic.setChecked(true);
            }
        });
        binding.switchDevice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              binding.switchDevice.setChecked(true);
            }
        });
        // The back icon just closes the screen. Each toggle was already saved when it happened, so
        // there is no save step on exit.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Called last. It only changes label text, not switch states, so it does not trigger any
        // of the listeners above.
        changeLanguage();
    }

    /**
     * Relabels the title and every row from string resources in the language stored by
     * LocaleHelper. Only "en", "fr" and "es" are handled, compared without regard to case; any
     * other stored language keeps the layout's own text. The three branches differ only in the
     * locale code passed to setLocale, so adding or renaming a row means editing all three.
     */
    private void changeLanguage() {
        // getLanguage is called again in each else-if, so the stored language is read up to three
        // times in one call.
        if(LocaleHelper.getLanguage(this).equalsIgnoreCase("en")){
            // Strings are taken from the Resources of the context returned by
            // LocaleHelper.setLocale, not from this activity. This makes the labels follow the
            // chosen language code even if the activity's own configuration differs.
            Resources resources= LocaleHelper.setLocale(this, "en").getResources();
            binding.homeTitle.setText(resources.getString(R.string.titleNotificationSettings));
            binding.tvStats.setText(resources.getString(R.string.lowVoltage));
            binding.tvPenalty.setText(resources.getString(R.string.towing));
            binding.tvfatigue.setText(resources.getString(R.string.fatigueDriving));
            binding.tvEmergency.setText(resources.getString(R.string.emergencyContact));
            binding.tvCrash.setText(resources.getString(R.string.crash));
            binding.tvDiagonstic.setText(resources.getString(R.string.diagnosticTroubleCode));
            binding.tvDevice.setText(resources.getString(R.string.deviceUnplugged));
            binding.tvTripStart.setText(resources.getString(R.string.tripStart));
            binding.tvTripEnd.setText(resources.getString(R.string.tripEnd));
            binding.tvRapidAcc.setText(resources.getString(R.string.rapidAcceleration));
            binding.tvHardBrake.setText(resources.getString(R.string.hardBrake));
            binding.tvEngineOn.setText(resources.getString(R.string.engineOn));
            binding.tvEngineOff.setText(resources.getString(R.string.engineOff));
            binding.tvIdling.setText(resources.getString(R.string.idling));
        }else if(LocaleHelper.getLanguage(this).equalsIgnoreCase("fr")){
            Resources resources= LocaleHelper.setLocale(this, "fr").getResources();
            binding.homeTitle.setText(resources.getString(R.string.titleNotificationSettings));
            binding.tvStats.setText(resources.getString(R.string.lowVoltage));
            binding.tvPenalty.setText(resources.getString(R.string.towing));
            binding.tvfatigue.setText(resources.getString(R.string.fatigueDriving));
            binding.tvEmergency.setText(resources.getString(R.string.emergencyContact));
            binding.tvCrash.setText(resources.getString(R.string.crash));
            binding.tvDiagonstic.setText(resources.getString(R.string.diagnosticTroubleCode));
            binding.tvDevice.setText(resources.getString(R.string.deviceUnplugged));
            binding.tvTripStart.setText(resources.getString(R.string.tripStart));
            binding.tvTripEnd.setText(resources.getString(R.string.tripEnd));
            binding.tvRapidAcc.setText(resources.getString(R.string.rapidAcceleration));
            binding.tvHardBrake.setText(resources.getString(R.string.hardBrake));
            binding.tvEngineOn.setText(resources.getString(R.string.engineOn));
            binding.tvEngineOff.setText(resources.getString(R.string.engineOff));
            binding.tvIdling.setText(resources.getString(R.string.idling));
        }else  if(LocaleHelper.getLanguage(this).equalsIgnoreCase("es")){
            Resources resources= LocaleHelper.setLocale(this, "es").getResources();
            binding.homeTitle.setText(resources.getString(R.string.titleNotificationSettings));
            binding.tvStats.setText(resources.getString(R.string.lowVoltage));
            binding.tvPenalty.setText(resources.getString(R.string.towing));
            binding.tvfatigue.setText(resources.getString(R.string.fatigueDriving));
            binding.tvEmergency.setText(resources.getString(R.string.emergencyContact));
            binding.tvCrash.setText(resources.getString(R.string.crash));
            binding.tvDiagonstic.setText(resources.getString(R.string.diagnosticTroubleCode));
            binding.tvDevice.setText(resources.getString(R.string.deviceUnplugged));
            binding.tvTripStart.setText(resources.getString(R.string.tripStart));
            binding.tvTripEnd.setText(resources.getString(R.string.tripEnd));
            binding.tvRapidAcc.setText(resources.getString(R.string.rapidAcceleration));
            binding.tvHardBrake.setText(resources.getString(R.string.hardBrake));
            binding.tvEngineOn.setText(resources.getString(R.string.engineOn));
            binding.tvEngineOff.setText(resources.getString(R.string.engineOff));
            binding.tvIdling.setText(resources.getString(R.string.idling));
        }
    }
}
