// Stand-in for Material Calendar View 2.x (com.prolificinteractive:material-calendarview): one day
// of the calendar, wrapping an org.threeten.bp LocalDate; equal days are equal and hash alike.
package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

public final class CalendarDay {

    private final LocalDate date;

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    public static CalendarDay today() {
        return from(LocalDate.now());
    }

    public static CalendarDay from(LocalDate date) {
        return date == null ? null : new CalendarDay(date);
    }

    public LocalDate getDate() {
        return date;
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    public boolean isBefore(CalendarDay other) {
        return date.isBefore(other.date);
    }

    public boolean isAfter(CalendarDay other) {
        return date.isAfter(other.date);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && date.equals(((CalendarDay) o).date);
    }

    @Override
    public int hashCode() {
        return date.getYear() * 10000 + date.getMonthValue() * 100 + date.getDayOfMonth();
    }

    @Override
    public String toString() {
        return "CalendarDay{" + date.getYear() + "-" + date.getMonthValue() + "-" + date.getDayOfMonth() + "}";
    }
}
