package grand.jazz.base;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The edit text of the forms; BaseEditText's adapters bind its "error" attribute both ways.
 */
public class CustomEditText extends BaseEditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
