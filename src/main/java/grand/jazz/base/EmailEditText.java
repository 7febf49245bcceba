/*
 * EditText for email entry that sets an email keyboard type and rechecks the text on every change.
 * It shows an error or clears it, based on the Validate helpers.
 */
package grand.jazz.base;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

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

    private void init() {
         // The email variation only changes the keyboard layout; it checks nothing.
         setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The checks run in order: an empty text gets "Empty", a non-empty text that fails
                // isMail gets "Wrong email", and anything else clears the error with
                // setError(null).
                if (Validate.isEmpty(s.toString())) {
                    setError("Empty");
                } else if (!Validate.isMail(s.toString())) {
                    setError("Wrong email");
                } else {
                    setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
