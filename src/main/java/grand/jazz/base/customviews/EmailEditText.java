/*
 * An edit text for email entry that sets the email keyboard type and rechecks its text on every
 * change, showing an error until the text passes Validate.isMail.
 */
package grand.jazz.base.customviews;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import grand.jazz.base.Validate;

public class EmailEditText extends AppCompatEditText {

    public EmailEditText(Context context) {
        super(context);
        init();
    }

    public EmailEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmailEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each of the three constructors calls this, so a view made in code or inflated from layout
     * XML gets the same setup.
     */
    private void init() {
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The empty check runs first, so clearing the field shows "Empty" rather than
                // "Wrong email"; any other text that Validate.isMail rejects shows "Wrong email".
                if (Validate.isEmpty(s.toString())) {
                    setError("Empty");
                } else {
                    if (!Validate.isMail(s.toString())) {
                        setError("Wrong email");
                    } else {
                        setError(null);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
