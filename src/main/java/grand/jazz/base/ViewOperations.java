package grand.jazz.base;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * Layout helpers for lists and screen sizes.
 */
public class ViewOperations {

    /**
     * Lays the list out as a vertical grid of the given number of columns.
     */
    public static void setRVHVerticalGrid(Context context, RecyclerView recyclerView, int columns) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, columns, GridLayoutManager.VERTICAL, false));
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
