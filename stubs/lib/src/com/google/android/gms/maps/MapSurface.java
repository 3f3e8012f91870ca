package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;

/**
 * Stand-in for the map's view (part of the Play services maps stand-in): a plain ground colour for
 * the map type, with the map's polygons and markers drawn where the camera puts them (the web
 * map's projection, 256 dp a world at zoom 0). A finger's tap is a tap on the map at the point
 * under it; a drag moves the camera with the finger.
 */
public final class MapSurface extends FrameLayout {
    private final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downY;
    private boolean dragged;

    MapSurface(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        setWillNotDraw(false);
    }

    /** The screen point of a place, with the camera's target at the view's centre. */
    PointF toScreen(LatLng point) {
        double scale = 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.getCameraPosition().zoom);
        double[] p = world(point), c = world(map.getCameraPosition().target);
        return new PointF((float) ((p[0] - c[0]) * scale + getWidth() / 2.0), (float) ((p[1] - c[1]) * scale + getHeight() / 2.0));
    }

    /** The place under a screen point. */
    LatLng fromScreen(float x, float y) {
        double scale = 256 * getResources().getDisplayMetrics().density * Math.pow(2, map.getCameraPosition().zoom);
        double[] c = world(map.getCameraPosition().target);
        double wx = c[0] + (x - getWidth() / 2.0) / scale, wy = c[1] + (y - getHeight() / 2.0) / scale;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return new LatLng(lat, wx * 360 - 180);
    }

    /** A place on the world square of side 1 (web map projection). */
    private static double[] world(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return new double[] {(p.longitude + 180) / 360, 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE || map.getMapType() == GoogleMap.MAP_TYPE_HYBRID ? 0xFF5B7042 : 0xFFB9D7A8);
        for (Polygon polygon : map.getPolygons()) {
            Path path = new Path();
            for (LatLng p : polygon.getPoints()) {
                PointF s = toScreen(p);
                if (path.isEmpty()) path.moveTo(s.x, s.y);
                else path.lineTo(s.x, s.y);
            }
            path.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(polygon.getFillColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            paint.setColor(polygon.getStrokeColor() == 0 ? Color.WHITE : polygon.getStrokeColor());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFD32F2F);
        for (Marker marker : map.getMarkers()) {
            PointF s = toScreen(marker.getPosition());
            canvas.drawCircle(s.x, s.y, 6 * getResources().getDisplayMetrics().density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragged || Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                    // The ground follows the finger: the camera moves the other way.
                    LatLng target = fromScreen(getWidth() / 2f - (event.getX() - downX), getHeight() / 2f - (event.getY() - downY));
                    map.moveCamera(CameraUpdateFactory.newLatLng(target));
                    downX = event.getX();
                    downY = event.getY();
                    dragged = true;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    map.click(fromScreen(event.getX(), event.getY()));
                    invalidate();
                }
                return true;
            default:
                return true;
        }
    }
}
