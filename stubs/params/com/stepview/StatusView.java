// Stand-in for params.com.stepview.StatusView (not served): draws its steps as circles joined by lines, the done
// ones (up to the current count) filled.
package params.com.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class StatusView extends View {
    private static final int STEPS = 4;
    private static final float RADIUS = 24f;
    private final Paint done = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint todo = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentCount;
    private float lineLength = 120f;

    public StatusView(Context context) {
        super(context);
        done.setColor(Color.rgb(0x2E, 0x7D, 0x32));
        todo.setColor(Color.rgb(0xBD, 0xBD, 0xBD));
        done.setStrokeWidth(6f);
        todo.setStrokeWidth(6f);
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
        invalidate();
    }

    public void setLineLength(float lineLength) {
        this.lineLength = lineLength;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension((int) (STEPS * 2 * RADIUS + (STEPS - 1) * lineLength), (int) (3 * RADIUS));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        for (int step = 0; step < STEPS; step++) {
            float x = RADIUS + step * (2 * RADIUS + lineLength);
            Paint paint = step < currentCount ? done : todo;
            if (step > 0) {
                canvas.drawLine(x - RADIUS - lineLength, y, x - RADIUS, y, paint);
            }
            canvas.drawCircle(x, y, RADIUS, paint);
        }
    }
}
