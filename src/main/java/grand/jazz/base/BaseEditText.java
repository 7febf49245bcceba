/*
 * Defines an AppCompatEditText subclass and static data-binding adapters that make a
 * CustomEditText's error text two-way bindable. A bound value goes into the view through setError.
 * When a change listener is supplied, each edit fires it, and binding then reads the error back
 * through getError.
 */
package grand.jazz.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import grand.jazz.R;

public class BaseEditText extends AppCompatEditText 
{

    public BaseEditText(Context context) 
	{
        super(context);
    }

    public BaseEditText(Context context, AttributeSet attrs) 
	{
        super(context, attrs);
    }

    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr) 
	{
        super(context, attrs, defStyleAttr);
        // The styled attributes are read against the BaseEditText styleable, using the caller's
        // default style.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.BaseEditText, defStyleAttr, 0);

        // Index 0 is the first attribute declared in the BaseEditText styleable.
        String ex = a.getString(0);

        // The TypedArray must be recycled after reading so it can return to the shared pool.
        a.recycle();
    }
//for data input from edittext
	@BindingAdapter("errorAttrChanged")
	public static void setListener(final CustomEditText text, final InverseBindingListener textAttrChanged)
	{

		// With no inverse listener, no watcher is attached, so edits never push anything back to
		// the bound field.
		if (textAttrChanged != null)
		{

			text.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					// Only the finished edit triggers onChange, so the binding pulls the value
					// once per change through getError.
					textAttrChanged.onChange();
				}	// this means it well notify view model about changes


			});
		}

	}

	@BindingAdapter("error")
	public static void setError(CustomEditText view, String value) {

		// The literal string "null" is treated like a real null, so the round trip through
		// getError clears the error instead of showing the word.
		if (value == null || value.equals("null"))
			value = null;
		view.setError(value);
	}

	//how to get data
	@InverseBindingAdapter(attribute = "error")
	public static String getError(CustomEditText view) {
		// Concatenating with "" turns a null error into "null", which setError maps back to null.
		return view.getError() + "";
	}


}
