package grand.jazz;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class NonScrollListView extends RecyclerView {

    public NonScrollListView(Context context) {
        super(context);
    }

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The measure spec keeps its mode in the top two bits, so the size is capped at
     * Integer.MAX_VALUE >> 2. The full content height then goes into the layout params, which must
     * already exist.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //MeasureSpec.AT_MOST automatically, the height will be the "wrap_content" value
        int heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        // measure with heightSpec, and keep the widthMeasureSpec the same
        super.onMeasure(widthMeasureSpec, heightSpec);

        // Get  RecyclerView params
        ViewGroup.LayoutParams params = getLayoutParams();
        // Set RecyclerView height to the full measured height
        params.height = getMeasuredHeight();
    }
}
