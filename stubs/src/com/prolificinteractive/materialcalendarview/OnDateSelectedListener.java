// Stand-in for Material Calendar View 2.x (com.prolificinteractive:material-calendarview): told
// when the user picks a day.
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

public interface OnDateSelectedListener {
    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
