/*
 * Checks that CalendarActivity's title bar names the month on display as the year, 年, the month
 * number and 月. The title is checked first for the current month and again after the calendar view
 * moves one month ahead.
 */
package com.talvenor.haowan.acitivty;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.talvenor.meixiu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest
{
    @Test
    public void monthScrollShowsTheMonthInTheTitle()
    {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        TextView title = (TextView) activity.titleBar.getChildAt(0);
        Calendar month = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so the +1 turns month index 2 into 3月.
        assertEquals(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月", title.getText().toString());

        ((CompactCalendarView) activity.findViewById(R.id.calendar_view)).showNextMonth();
        // The expected date is stepped the same way, from the first day of the current month to
        // the first day of the next.
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, 1);
        assertEquals(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月", title.getText().toString());
    }
}
