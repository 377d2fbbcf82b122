/*
 * Handles compact calendar callbacks: day clicks do nothing, and each month scroll puts that
 * month's date, formatted with the activity's dateFormat, into the title bar's center text.
 */
package com.talvenor.haowan.acitivty;

import java.util.Date;

class CalendarDateListener implements com.github.sundeepk.compactcalendarview.CompactCalendarView.CompactCalendarViewListener
{
    final CalendarActivity activity;

    CalendarDateListener(CalendarActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDayClick(Date date)
    {
    }

    @Override
    public void onMonthScroll(Date date)
    {
        activity.titleBar.setCenterText(activity.dateFormat.format(date));
    }
}
