// Stand-in for Google Maps (com.google.android.gms:play-services-maps): a plain map with no tiles.
// It draws a flat background, a cross at the camera target and each marker (its picture, or a
// round pin) with its latitude/longitude written under it, placed by the Web Mercator projection
// the real map uses. A drag moves the camera; a tap is passed to the map-click listener as the
// LatLng under the finger.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    private final Surface surface;
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
    private OnMapClickListener mapClickListener;

    GoogleMap(Context context) {
        surface = new Surface(context);
    }

    View getView() {
        return surface;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        surface.invalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        surface.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        surface.invalidate();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    // Web Mercator: the world is a square of 256 dp at zoom 0, doubling with each zoom step.
    private double worldSize() {
        return 256.0 * surface.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
    }

    private double worldX(double longitude) {
        return (longitude + 180.0) / 360.0 * worldSize();
    }

    private double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    private LatLng latLngAt(float x, float y) {
        double wx = worldX(camera.target.longitude) + x - surface.getWidth() / 2.0;
        double wy = worldY(camera.target.latitude) + y - surface.getHeight() / 2.0;
        double longitude = wx / worldSize() * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / worldSize()))));
        return new LatLng(latitude, longitude);
    }

    private final class Surface extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density = getResources().getDisplayMetrics().density;
        private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        private float downX, downY, lastX, lastY;
        private boolean dragging;

        Surface(Context context) {
            super(context);
            setMinimumHeight((int) (160 * density));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.rgb(0xE6, 0xEE, 0xDC));
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(density);
            canvas.drawLine(cx - 8 * density, cy, cx + 8 * density, cy, paint);
            canvas.drawLine(cx, cy - 8 * density, cx, cy + 8 * density, paint);
            double originX = worldX(camera.target.longitude) - cx;
            double originY = worldY(camera.target.latitude) - cy;
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            for (Marker marker : markers) {
                LatLng p = marker.getPosition();
                if (p == null) continue;
                float x = (float) (worldX(p.longitude) - originX);
                float y = (float) (worldY(p.latitude) - originY);
                Bitmap bitmap = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight(), paint);
                } else {
                    paint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
                    canvas.drawCircle(x, y - 10 * density, 8 * density, paint);
                }
                paint.setColor(Color.rgb(0x21, 0x21, 0x21));
                canvas.drawText(String.format(Locale.US, "%.5f, %.5f", p.latitude, p.longitude),
                        x, y + 14 * density, paint);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only a one-finger drag pans this map, and a second finger's events go to the default
            // View handling; the real map also zooms on a pinch or a double tap.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = event.getX();
                    downY = lastY = event.getY();
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) dragging = true;
                    if (dragging) {
                        LatLng target = latLngAt(getWidth() / 2f - (event.getX() - lastX),
                                getHeight() / 2f - (event.getY() - lastY));
                        camera = CameraPosition.fromLatLngZoom(target, camera.zoom);
                        lastX = event.getX();
                        lastY = event.getY();
                        invalidate();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // Every tap reaches the map-click listener, even a tap on a marker, whereas
                    // the real map hands a marker tap to the marker instead of the map-click
                    // listener.
                    if (!dragging) {
                        performClick();
                        if (mapClickListener != null) mapClickListener.onMapClick(latLngAt(event.getX(), event.getY()));
                    }
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}
