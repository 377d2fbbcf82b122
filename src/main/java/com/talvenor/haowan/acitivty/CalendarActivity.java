/*
 * Sets up the calendar screen with the title at the month shown first. CalendarDateListener gets
 * the activity. titleBar and dateFormat are package-visible, so classes in this package can reach
 * them.
 */
package com.talvenor.haowan.acitivty;

import android.app.Activity;
import android.os.Bundle;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.talvenor.haowan.base.widget.TitleBar;
import com.talvenor.meixiu.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A month calendar; the title bar shows the month on view.
 */
public class CalendarActivity extends Activity
{
    TitleBar titleBar;
    /**
     * M gives the month without a leading zero, so the ninth month shows as 9月, not 09月.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年M月", Locale.CHINA);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        CompactCalendarView calendarView = (CompactCalendarView) findViewById(R.id.calendar_view);
        calendarView.setListener(new CalendarDateListener(this));
        // Set once here, from the first day of the month the calendar opens on.
        titleBar.setCenterText(dateFormat.format(calendarView.getFirstDayOfCurrentMonth()));
    }
}
