/*
 * BaseEditText for password entry that masks its characters and rechecks the text on each change.
 * It shows "Empty" or a length error, or clears the error. The two-argument constructor goes
 * through BaseEditText's constructor that reads no styled attributes.
 */
package grand.jazz.base;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

public class PasswordEditText extends BaseEditText {
    public PasswordEditText(Context context) {
        super(context);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The class and variation flags must be combined; the variation alone is not a valid input
        // type.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The transformation method does the actual dot masking of the displayed characters.
        setTransformationMethod(new PasswordTransformationMethod());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The empty check comes first, so an empty field shows "Empty" and never reaches
                // the length check.
                if (Validate.isEmpty(s.toString())) {
                    setError("Empty");
                } else if (!Validate.isAvLen(s.toString(), 6, 10)) {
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
