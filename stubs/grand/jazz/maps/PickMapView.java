// Stand-in for the Google map of the select-location and show-location screens (play-services-maps'
// MapView with a marker), which needs Google Play services: a plain view that draws a flat map
// around a centre, marks one position, and on a tap marks the tapped position and reports it.
package grand.jazz.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class PickMapView extends View {

    /** Reports a position picked by a tap. */
    public interface OnPickListener {
        void onPick(double lat, double lng);
    }

    /** Degrees of longitude across the view's width. */
    private static final double SPAN = 0.1;

    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double centerLat = 24.7136;
    private double centerLng = 46.6753;
    private Double markerLat;
    private Double markerLng;
    private OnPickListener onPickListener;

    public PickMapView(Context context) {
        super(context);
        init();
    }

    public PickMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setBackgroundColor(Color.rgb(200, 230, 201));
        markerPaint.setColor(Color.rgb(198, 40, 40));
    }

    public void setOnPickListener(OnPickListener onPickListener) {
        this.onPickListener = onPickListener;
    }

    /** Centres the map on a position and marks it. */
    public void showPosition(double lat, double lng) {
        centerLat = markerLat = lat;
        centerLng = markerLng = lng;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onPickListener == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            double degreesPerPixel = SPAN / getWidth();
            markerLng = centerLng + (event.getX() - getWidth() / 2f) * degreesPerPixel;
            markerLat = centerLat - (event.getY() - getHeight() / 2f) * degreesPerPixel;
            invalidate();
            onPickListener.onPick(markerLat, markerLng);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (markerLat == null) {
            return;
        }
        double pixelsPerDegree = getWidth() / SPAN;
        float x = (float) (getWidth() / 2f + (markerLng - centerLng) * pixelsPerDegree);
        float y = (float) (getHeight() / 2f - (markerLat - centerLat) * pixelsPerDegree);
        canvas.drawCircle(x, y, 12 * getResources().getDisplayMetrics().density, markerPaint);
    }
}
