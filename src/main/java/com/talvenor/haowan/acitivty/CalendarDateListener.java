package com.talvenor.haowan.acitivty;

import java.util.Date;

class CalendarDateListener implements com.github.sundeepk.compactcalendarview.k
{
    final CalendarActivity activity;

    CalendarDateListener(CalendarActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Left empty, so this callback is ignored.
     */
    public void a(Date date)
    {
    }

    public void b(Date date)
    {
        // Needs titleBar and dateFormat set before any date arrives.
        activity.titleBar.setCenterText(activity.dateFormat.format(date));
    }
}
