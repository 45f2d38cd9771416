// Stand-in for Material Calendar View 2.x (com.prolificinteractive:material-calendarview): a small
// working calendar. A header with the month and year between "previous" and "next" arrows, a row
// of weekday names, and a grid of days: the whole month (six rows, or only the rows it needs when
// dynamic height is on) or one week. A tap selects a day (single selection) and tells the
// OnDateSelectedListener; the arrows change the page within the minimum/maximum dates and tell the
// OnMonthChangedListener. Decorators are asked once each for their look (DayViewFacade) and it is
// laid on every day they pick: background, spans such as DotSpan, disabled days (not tappable).
// Days outside the minimum/maximum dates are disabled too. The first day of the week follows the
// device locale.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.TemporalAdjusters;
import org.threeten.bp.temporal.WeekFields;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Builds the calendar from plain views and rebuilds every row and day on each change. The real
 * widget shows its month or week pages in a ViewPager that can be swiped. In this stub a page
 * changes only through the arrow buttons, or when a committed state moves it.
 */
public class MaterialCalendarView extends LinearLayout {

    private final DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
    private final float density = getResources().getDisplayMetrics().density;
    private final int tileHeight = (int) (44 * density);
    private final int selectionColor;
    private final TextView previous;
    private final TextView title;
    private final TextView next;
    private final LinearLayout grid;

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final List<DayViewFacade> decoratorResults = new ArrayList<>();
    private State state = new State(new StateBuilder());
    private LocalDate pageStart;
    private CalendarDay selectedDate;
    private boolean dynamicHeightEnabled;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    /**
     * In this stub the layout's mcv_ attributes, such as mcv_selectionColor, mcv_calendarMode or
     * mcv_showOtherDates, are never read, unlike in the real widget. Only the theme's accent color
     * is taken, as the selection color, so these settings must be made in code.
     */
    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        selectionColor = a.getColor(0, Color.rgb(0x30, 0x5F, 0xC0));
        a.recycle();

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        previous = headerText(context, "\u2039", 24);
        title = headerText(context, "", 16);
        next = headerText(context, "\u203A", 24);
        header.addView(previous, new LayoutParams(tileHeight, tileHeight));
        header.addView(title, new LayoutParams(0, tileHeight, 1f));
        header.addView(next, new LayoutParams(tileHeight, tileHeight));
        previous.setOnClickListener(v -> goToPrevious());
        next.setOnClickListener(v -> goToNext());
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekDays = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView label = headerText(context,
                    firstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()), 12);
            label.setAlpha(0.6f);
            weekDays.addView(label, new LayoutParams(0, (int) (24 * density), 1f));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        pageStart = pageStartOf(LocalDate.now(), state.calendarMode);
        render();
    }

    private static TextView headerText(Context context, String text, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }

    // --- the state: display mode and the range of dates that can be shown and picked

    public class State {
        public final CalendarMode calendarMode;
        public final CalendarDay minDate;
        public final CalendarDay maxDate;
        public final boolean cacheCurrentPosition;

        private State(StateBuilder builder) {
            calendarMode = builder.calendarMode;
            minDate = builder.minDate;
            maxDate = builder.maxDate;
            cacheCurrentPosition = builder.cacheCurrentPosition;
        }

        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    public class StateBuilder {
        private CalendarMode calendarMode = CalendarMode.MONTHS;
        private CalendarDay minDate;
        private CalendarDay maxDate;
        private boolean cacheCurrentPosition;

        public StateBuilder() {
        }

        private StateBuilder(State state) {
            calendarMode = state.calendarMode;
            minDate = state.minDate;
            maxDate = state.maxDate;
            cacheCurrentPosition = state.cacheCurrentPosition;
        }

        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            calendarMode = mode;
            return this;
        }

        public StateBuilder setMinimumDate(LocalDate date) {
            minDate = CalendarDay.from(date);
            return this;
        }

        public StateBuilder setMaximumDate(LocalDate date) {
            maxDate = CalendarDay.from(date);
            return this;
        }

        /** When on, a change of display mode keeps the selected day in view if it is shown now. */
        public StateBuilder isCacheCalendarPositionEnabled(boolean cacheCurrentPosition) {
            this.cacheCurrentPosition = cacheCurrentPosition;
            return this;
        }

        public void commit() {
            MaterialCalendarView.this.commit(new State(this));
        }
    }

    public State state() {
        return state;
    }

    private void commit(State newState) {
        CalendarMode oldMode = state.calendarMode;
        state = newState;
        LocalDate anchor = pageStart;
        if (newState.calendarMode != oldMode) {
            LocalDate pageEnd = pageEnd(pageStart, oldMode);
            LocalDate selected = selectedDate != null ? selectedDate.getDate() : null;
            if (newState.cacheCurrentPosition) {
                boolean selectedShown = selected != null && !selected.isBefore(pageStart) && !selected.isAfter(pageEnd);
                anchor = selectedShown ? selected : (oldMode == CalendarMode.MONTHS ? pageStart : pageEnd);
            } else {
                anchor = selected != null ? selected : LocalDate.now();
            }
        }
        if (state.minDate != null && anchor.isBefore(state.minDate.getDate())) anchor = state.minDate.getDate();
        if (state.maxDate != null && anchor.isAfter(state.maxDate.getDate())) anchor = state.maxDate.getDate();
        showPage(pageStartOf(anchor, state.calendarMode));
        render();
    }

    public CalendarMode getCalendarMode() {
        return state.calendarMode;
    }

    // --- pages

    private LocalDate pageStartOf(LocalDate date, CalendarMode mode) {
        return mode == CalendarMode.MONTHS
                ? date.withDayOfMonth(1) : date.with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
    }

    private static LocalDate pageEnd(LocalDate start, CalendarMode mode) {
        return mode == CalendarMode.MONTHS ? start.plusMonths(1).minusDays(1) : start.plusDays(6);
    }

    private LocalDate pageAfter(LocalDate start) {
        return state.calendarMode == CalendarMode.MONTHS ? start.plusMonths(1) : start.plusWeeks(1);
    }

    private boolean canGoPrevious() {
        return state.minDate == null || !pageStart.minusDays(1).isBefore(state.minDate.getDate());
    }

    private boolean canGoNext() {
        return state.maxDate == null || !pageAfter(pageStart).isAfter(state.maxDate.getDate());
    }

    private void goToPrevious() {
        if (canGoPrevious()) {
            showPage(pageStartOf(pageStart.minusDays(1), state.calendarMode));
            render();
        }
    }

    private void goToNext() {
        if (canGoNext()) {
            showPage(pageAfter(pageStart));
            render();
        }
    }

    private void showPage(LocalDate start) {
        if (!start.equals(pageStart)) {
            pageStart = start;
            if (monthListener != null) monthListener.onMonthChanged(this, CalendarDay.from(start));
        }
    }

    // --- selection and listeners

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    /** Selects or unselects a day without telling the listener, as the real widget does. */
    public void setDateSelected(CalendarDay day, boolean selected) {
        if (day == null) return;
        if (selected) selectedDate = day;
        else if (day.equals(selectedDate)) selectedDate = null;
        render();
    }

    public void setDynamicHeightEnabled(boolean enabled) {
        dynamicHeightEnabled = enabled;
        render();
    }

    // --- decorators

    public void addDecorator(DayViewDecorator decorator) {
        if (decorator == null) return;
        decorators.add(decorator);
        invalidateDecorators();
    }

    public void invalidateDecorators() {
        decoratorResults.clear();
        for (DayViewDecorator decorator : decorators) {
            DayViewFacade facade = new DayViewFacade();
            decorator.decorate(facade);
            decoratorResults.add(facade);
        }
        render();
    }

    // --- drawing the page

    private void render() {
        previous.setEnabled(canGoPrevious());
        previous.setAlpha(canGoPrevious() ? 1f : 0.3f);
        next.setEnabled(canGoNext());
        next.setAlpha(canGoNext() ? 1f : 0.3f);
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(pageStart.getYear(), pageStart.getMonthValue() - 1, 1);
        title.setText(new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(month.getTime()));

        grid.removeAllViews();
        boolean months = state.calendarMode == CalendarMode.MONTHS;
        LocalDate first = pageStartOf(pageStart, CalendarMode.WEEKS);
        int rows = 1;
        if (months) {
            int cells = (int) (pageStart.toEpochDay() - first.toEpochDay()) + pageStart.lengthOfMonth();
            rows = dynamicHeightEnabled ? (cells + 6) / 7 : 6;
        }
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int c = 0; c < 7; c++) {
                LocalDate date = first.plusDays(r * 7L + c);
                View cell = months && date.getMonthValue() != pageStart.getMonthValue()
                        ? new View(getContext()) : dayView(CalendarDay.from(date));
                row.addView(cell, new LayoutParams(0, tileHeight, 1f));
            }
            grid.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView dayView(final CalendarDay day) {
        DayViewFacade look = new DayViewFacade();
        for (int i = 0; i < decorators.size() && i < decoratorResults.size(); i++) {
            if (decorators.get(i).shouldDecorate(day)) decoratorResults.get(i).applyTo(look);
        }
        boolean inRange = (state.minDate == null || !day.isBefore(state.minDate))
                && (state.maxDate == null || !day.isAfter(state.maxDate));
        boolean enabled = inRange && !look.areDaysDisabled();
        boolean selected = day.equals(selectedDate);

        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        SpannableString text = new SpannableString(String.valueOf(day.getDay()));
        for (Object span : look.getSpans()) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
        view.setEnabled(enabled);
        if (selected) view.setTextColor(Color.WHITE);
        else if (!enabled) view.setAlpha(0.4f);

        int circle = tileHeight - (int) (4 * density);
        // The selection circle lies under a decorator's background, as in the real widget.
        List<Drawable> layers = new ArrayList<>();
        if (selected) {
            GradientDrawable oval = new GradientDrawable();
            oval.setShape(GradientDrawable.OVAL);
            oval.setColor(selectionColor);
            layers.add(oval);
        }
        Drawable background = look.getBackgroundDrawable();
        if (background != null) {
            Drawable.ConstantState constant = background.getConstantState();
            layers.add(constant != null ? constant.newDrawable(getResources()).mutate() : background);
        }
        if (!layers.isEmpty()) {
            LayerDrawable drawable = new LayerDrawable(layers.toArray(new Drawable[0]));
            for (int i = 0; i < layers.size(); i++) {
                drawable.setLayerGravity(i, Gravity.CENTER);
                drawable.setLayerSize(i, circle, circle);
            }
            view.setBackground(drawable);
        }
        view.setOnClickListener(v -> {
            selectedDate = day;
            render();
            if (dateListener != null) dateListener.onDateSelected(this, day, true);
        });
        return view;
    }
}
