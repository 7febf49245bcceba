/*
 * Zooms an ImageView with a vertical drag and springs it back on release. onScroll adds each
 * vertical scroll distance to delta and scales the image by 1 plus delta/300, clamped to between
 * 0.5 and 1.5. upDetected, which the owner must call when the finger lifts, animates the scale
 * back to 1 and clears delta.
 */
package grand.jazz.home;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

    private ValueAnimator valueAnimator;
    private float delta;
    private final static float MAX_ZOOM = 0.5f;
    private final static float PCT = 300f;

    ImageView imageView;

    public MyGestureListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        // cancel() also runs onAnimationEnd on a still-running return animation, so delta restarts
        // at 0 and the scale snaps to 1 before this scroll is added.
        if (valueAnimator != null) valueAnimator.cancel();

        delta += distanceY;

        // distanceY is positive when the finger moves up. Dragging up 150 px gives 150/300 = 0.5
        // and a 1.5 scale; dragging down 600 px gives -2, clamped to -0.5 for a 0.5 scale.
        float pct = getPct(delta);


        imageView.setScaleX(1 + pct);
        imageView.setScaleY(1 + pct);

        return false;
    }

    public void upDetected() {

        float cpct = getPct(delta);

        valueAnimator = new ValueAnimator();

        valueAnimator.setFloatValues(cpct, 0);

        valueAnimator.addUpdateListener(animation -> {
            imageView.setScaleX(1 + (float) animation.getAnimatedValue());
            imageView.setScaleY(1 + (float) animation.getAnimatedValue());
        });


        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                delta = 0;
                imageView.setScaleX(1f);
                imageView.setScaleY(1f);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        valueAnimator.start();
    }

    private float getPct(float y) {
        float pct = y / PCT;

        if (pct >= MAX_ZOOM) pct = MAX_ZOOM;
        else if (pct <= -MAX_ZOOM) pct = -MAX_ZOOM;

        return pct;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }
}
