// Stand-in for Material Calendar View 2.x (com.prolificinteractive:material-calendarview): what a
// decorator sets for its days: a background, text spans, and whether the days can be picked.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {

    private Drawable backgroundDrawable;
    private final List<Object> spans = new ArrayList<>();
    private boolean daysDisabled;

    DayViewFacade() {
    }

    public void setBackgroundDrawable(Drawable drawable) {
        if (drawable == null) throw new IllegalArgumentException("Cannot be null");
        backgroundDrawable = drawable;
    }

    public void addSpan(Object span) {
        if (span != null) spans.add(span);
    }

    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }

    /** Laid over a day's result: a later decorator's background and disabled state win, spans add up. */
    void applyTo(DayViewFacade day) {
        if (backgroundDrawable != null) day.backgroundDrawable = backgroundDrawable;
        day.spans.addAll(spans);
        day.daysDisabled = daysDisabled;
    }

    Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    List<Object> getSpans() {
        return spans;
    }

    boolean areDaysDisabled() {
        return daysDisabled;
    }
}
