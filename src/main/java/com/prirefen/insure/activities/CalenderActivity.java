/*
 * Shows a calendar screen with a back button that closes it. Selecting a date shows a short toast
 * with that date's string form. After the listeners are set, the title text is taken from the
 * resources of the stored language.
 */
package com.prirefen.insure.activities;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.prirefen.insure.R;
import com.prirefen.insure.databinding.ActivityCalenderBinding;
import com.prirefen.insure.utils.LocaleHelper;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

public class CalenderActivity extends AppCompatActivity {

    ActivityCalenderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calender);
        initView();
    }

    private void initView() {

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        binding.calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {

                // The toast shows the text that CalendarDay's toString returns for the chosen day.
                Toast.makeText(CalenderActivity.this, ""+date,
                        Toast.LENGTH_SHORT).show();

            }
        });

        // Runs after both listeners are attached and only sets the title text.
        changeLanguage();
    }

    /**
     * Only en, fr and es are handled, and each branch does the same work with its own code. Any
     * other stored language keeps the title from the layout.
     */
    private void changeLanguage() {

        if (LocaleHelper.getLanguage(CalenderActivity.this).equalsIgnoreCase("en")) {
            Context context = LocaleHelper.setLocale(CalenderActivity.this, "en");
            Resources resources = context.getResources();
            binding.homeTitle.setText(resources.getString(R.string.titleCalender));


        } else if (LocaleHelper.getLanguage(CalenderActivity.this).equalsIgnoreCase("fr")) {
            Context context = LocaleHelper.setLocale(CalenderActivity.this, "fr");
            Resources resources = context.getResources();
            binding.homeTitle.setText(resources.getString(R.string.titleCalender));


        } else if (LocaleHelper.getLanguage(CalenderActivity.this).equalsIgnoreCase("es")) {
            Context context = LocaleHelper.setLocale(CalenderActivity.this, "es");
            Resources resources = context.getResources();

            binding.homeTitle.setText(resources.getString(R.string.titleCalender));

        }
    }


}
