// Stand-in for Material Calendar View 2.x (com.prolificinteractive:material-calendarview): told
// when another page (month or week) is shown, with that page's first day.
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
