// Stands in for com.prolificinteractive.materialcalendarview.MaterialCalendarView
// (material-calendarview 1.4.3 is served but its pager extends android.support's ViewPager, absent
// here, so it can't load). Built on the framework CalendarView: a month calendar the user picks a
// day from, limited to the dates set through state().edit(). The selection color is kept for
// callers; the framework calendar draws its selection in the theme's accent color.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;
import java.util.Calendar;
import java.util.Date;

public class MaterialCalendarView extends CalendarView {

    private int selectionColor;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            if (listener != null) {
                listener.onDateSelected(this, CalendarDay.from(year, month, dayOfMonth), true);
            }
        });
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** The selected day, which is also the one shown. */
    public CalendarDay getCurrentDate() {
        return CalendarDay.from(new Date(getDate()));
    }

    public void setCurrentDate(CalendarDay day) {
        setDate(day.getDate().getTime());
    }

    public int getSelectionColor() {
        return selectionColor;
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
    }

    public State state() {
        return new State();
    }

    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    /** Date limits, applied together by commit. */
    public class StateBuilder {
        private Calendar minimumDate;
        private Calendar maximumDate;

        public StateBuilder setMinimumDate(Calendar calendar) {
            minimumDate = calendar;
            return this;
        }

        public StateBuilder setMaximumDate(Calendar calendar) {
            maximumDate = calendar;
            return this;
        }

        public void commit() {
            if (minimumDate != null) {
                setMinDate(minimumDate.getTimeInMillis());
            }
            if (maximumDate != null) {
                setMaxDate(maximumDate.getTimeInMillis());
            }
        }
    }
}
