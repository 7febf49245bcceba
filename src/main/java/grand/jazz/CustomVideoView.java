/*
 * Plays video in a view that keeps the video's aspect ratio once it has been given the video's
 * pixel size, shrinking one side of the measured box to fit.
 */
package grand.jazz;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class CustomVideoView extends VideoView
{

    private int mVideoWidth;
    private int mVideoHeight;

    public CustomVideoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
    }
    public CustomVideoView(Context context) {
        super(context);
    }

    /**
     * Only stores the size, which takes effect on the next measure pass because no layout is
     * requested here.
     */
    public void setVideoSize(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
    }

    // Keep the video's aspect ratio inside the measured bounds
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
        int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
        // Until both sizes are positive, the default sizes are used unchanged.
        if (mVideoWidth > 0 && mVideoHeight > 0)
        {
            // Cross-multiplying compares ratios without division: a 1920x1080 video in a 1000x1000
            // box gives 1920000 > 1080000, so the height becomes 1000*1080/1920 = 562.
            if ( mVideoWidth * height  > width * mVideoHeight )
            {
                height = width * mVideoHeight / mVideoWidth;
            } else if (mVideoWidth * height  < width * mVideoHeight)
            {
                // A taller video narrows the width instead, and equal ratios leave both sides
                // alone.
                width = height * mVideoWidth / mVideoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }
}
