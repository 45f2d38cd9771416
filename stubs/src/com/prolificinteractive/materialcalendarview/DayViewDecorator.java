// Stand-in for Material Calendar View 2.x (com.prolificinteractive:material-calendarview): picks
// days (shouldDecorate) and says once, through a DayViewFacade, how they look (decorate).
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
