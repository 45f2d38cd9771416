// Stand-in for Material Calendar View 2.x (com.prolificinteractive:material-calendarview): a page
// shows a whole month or a single week.
package com.prolificinteractive.materialcalendarview;

public enum CalendarMode {
    MONTHS,
    WEEKS
}
