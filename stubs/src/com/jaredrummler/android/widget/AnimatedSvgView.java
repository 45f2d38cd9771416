// Stand-in for AnimatedSvgView (com.jaredrummler:animated-svg-view): draws the glyphs of a logo,
// given as SVG path strings, first tracing their outlines and then filling them in. start() runs
// the animation and reports the states to the OnStateChangeListener: 1 tracing, 2 filling,
// 3 finished (after fill start + fill time). Layout attributes (res/values/attrs_stubs.xml):
// animatedSvgGlyphStrings (string-array of path data), animatedSvgFillColors (integer-array),
// animatedSvgImageSizeX/Y (the viewport of the path data), animatedSvgTraceTime,
// animatedSvgFillStart and animatedSvgFillTime (ms).
package com.jaredrummler.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.PathParser;

import kg.beeline.masters.R;

/**
 * Traces all glyph outlines together over the trace time, as a stroke about 2 pixels wide in each
 * glyph's fill color, then fades in the fills. The real view starts each glyph's trace at a
 * staggered time, set by a per-glyph trace time, and strokes in separate trace and residue colors;
 * this stub neither reads those settings nor draws those colors.
 */
public class AnimatedSvgView extends View {

    private static final int STATE_NOT_STARTED = 0;
    private static final int STATE_TRACE_STARTED = 1;
    private static final int STATE_FILL_STARTED = 2;
    private static final int STATE_FINISHED = 3;

    public interface OnStateChangeListener {
        void onStateChange(int state);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path[] glyphs = new Path[0];
    private int[] fillColors = new int[0];
    private float imageWidth;
    private float imageHeight;
    private int traceTime;
    private int fillStart;
    private int fillTime;
    private long startTime;
    private int state = STATE_NOT_STARTED;
    private OnStateChangeListener listener;

    public AnimatedSvgView(Context context) {
        this(context, null);
    }

    public AnimatedSvgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimatedSvgView);
        imageWidth = a.getInt(R.styleable.AnimatedSvgView_animatedSvgImageSizeX, 512);
        imageHeight = a.getInt(R.styleable.AnimatedSvgView_animatedSvgImageSizeY, 512);
        traceTime = a.getInt(R.styleable.AnimatedSvgView_animatedSvgTraceTime, 2000);
        fillStart = a.getInt(R.styleable.AnimatedSvgView_animatedSvgFillStart, 1200);
        fillTime = a.getInt(R.styleable.AnimatedSvgView_animatedSvgFillTime, 1000);
        int glyphsId = a.getResourceId(R.styleable.AnimatedSvgView_animatedSvgGlyphStrings, 0);
        int colorsId = a.getResourceId(R.styleable.AnimatedSvgView_animatedSvgFillColors, 0);
        a.recycle();
        if (glyphsId != 0) {
            String[] data = getResources().getStringArray(glyphsId);
            glyphs = new Path[data.length];
            for (int i = 0; i < data.length; i++) glyphs[i] = PathParser.createPathFromPathData(data[i]);
        }
        if (colorsId != 0) fillColors = getResources().getIntArray(colorsId);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    /** Starts (or restarts) the animation. */
    public void start() {
        handler.removeCallbacksAndMessages(null);
        startTime = SystemClock.uptimeMillis();
        changeState(STATE_TRACE_STARTED);
        handler.postDelayed(() -> changeState(STATE_FILL_STARTED), fillStart);
        handler.postDelayed(() -> changeState(STATE_FINISHED), fillStart + fillTime);
        postInvalidateOnAnimation();
    }

    private void changeState(int newState) {
        state = newState;
        invalidate();
        if (listener != null) listener.onStateChange(newState);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (state == STATE_NOT_STARTED || glyphs.length == 0) return;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        float trace = state == STATE_FINISHED ? 1f : Math.min(1f, (float) elapsed / traceTime);
        float fill = state == STATE_FINISHED ? 1f : Math.max(0f, Math.min(1f, (float) (elapsed - fillStart) / fillTime));
        float scale = Math.min(getWidth() / imageWidth, getHeight() / imageHeight);
        canvas.save();
        canvas.translate((getWidth() - imageWidth * scale) / 2f, (getHeight() - imageHeight * scale) / 2f);
        canvas.scale(scale, scale);
        for (int i = 0; i < glyphs.length; i++) {
            int color = fillColors.length > 0 ? fillColors[i % fillColors.length] : Color.BLACK;
            if (fill < 1f) {
                PathMeasure measure = new PathMeasure(glyphs[i], false);
                Path traced = new Path();
                do {
                    measure.getSegment(0, measure.getLength() * trace, traced, true);
                } while (measure.nextContour());
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2f / scale);
                paint.setColor(color);
                canvas.drawPath(traced, paint);
            }
            if (fill > 0f) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                paint.setAlpha((int) (Color.alpha(color) * fill));
                canvas.drawPath(glyphs[i], paint);
            }
        }
        canvas.restore();
        if (state != STATE_FINISHED) postInvalidateOnAnimation();
    }
}
