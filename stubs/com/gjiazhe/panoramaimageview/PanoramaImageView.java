// Stand-in for com.gjiazhe.panoramaimageview.PanoramaImageView (not served): an ImageView that shifts its image
// sideways as its GyroscopeObserver reports the device turning.
package com.gjiazhe.panoramaimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PanoramaImageView extends ImageView {

    public PanoramaImageView(Context context) {
        super(context);
    }

    public PanoramaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanoramaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGyroscopeObserver(GyroscopeObserver observer) {
        if (observer != null) {
            observer.addView(this);
        }
    }

    /** progressX and progressY run from -1 to 1: the share of the spare width and height to move by. */
    void updateProgress(float progressX, float progressY) {
        setTranslationX(progressX * getWidth() * 0.1f);
        setTranslationY(progressY * getHeight() * 0.1f);
    }
}
