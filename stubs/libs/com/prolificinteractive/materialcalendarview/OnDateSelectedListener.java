// Stands in for com.prolificinteractive.materialcalendarview.OnDateSelectedListener
// (material-calendarview 1.4.3 needs android.support at run time): told the day the user picked.
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
