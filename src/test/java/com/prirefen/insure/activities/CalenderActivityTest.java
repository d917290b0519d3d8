/*
 * Checks that tapping a day in the month calendar selects that date in the month currently shown
 * and toasts the date's string form. A recursive search finds the day cell by its label. The
 * search only accepts a cell that has some area on screen, because the calendar's pager can keep
 * cells of other months laid out off screen with the same labels.
 */
package com.prirefen.insure.activities;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.prirefen.insure.AppTestCase;
import com.prirefen.insure.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class CalenderActivityTest extends AppTestCase {

    @Test
    public void pickingADayToastsIt() {
        CalenderActivity activity = Robolectric.buildActivity(CalenderActivity.class).setup().get();
        MaterialCalendarView calendar = activity.findViewById(R.id.calendarView);
        shownDay(calendar, "15").performClick();

        // The expected date is built from the month on show, so the test holds whatever month it
        // runs in.
        CalendarDay month = calendar.getCurrentDate();
        CalendarDay picked = CalendarDay.from(month.getYear(), month.getMonth(), 15);
        assertEquals(picked, calendar.getSelectedDate());
        // The toast text is the picked CalendarDay's toString value.
        assertEquals("" + picked, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search that returns the first CheckedTextView whose text equals label and whose
     * global visible rect is non-empty. It returns null when no view matches.
     */
    private static View shownDay(View view, String label) {
        if (view instanceof CheckedTextView && label.equals(((CheckedTextView) view).getText().toString())
                && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownDay(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
