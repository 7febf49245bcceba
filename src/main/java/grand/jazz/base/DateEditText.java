/*
 * CustomEditText that opens a date picker when clicked and writes the chosen date into its own
 * text. The dialog is built on the first click and reused afterwards.
 */
package grand.jazz.base;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

public class DateEditText extends CustomEditText {
    DatePickerDialog datePickerDialog;

    public DateEditText(Context context) {
        super(context);
        init();
    }

    public DateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init() {
        setOnClickListener(view-> showDateDialog());
    }

    private void showDateDialog() {
        // Because the dialog is cached, its starting date and minimum date are fixed at the first
        // click.
        if (datePickerDialog == null)
        {
            Calendar calendar = Calendar.getInstance();
            int mYear = calendar.get(Calendar.YEAR);
            // mMonth is one-based, so in March it is 3 while Calendar.MONTH is 2.
            int  mMonth = calendar.get(Calendar.MONTH)+1;
            datePickerDialog = new DatePickerDialog(getContext(),
                    (view, year, month, day) -> setText(year + "-" + (month+1) + "-" + day), mYear,mMonth, 0);
            // Setting the minimum to one second before now blocks past days but still allows
            // today.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            // This resets the picker to today; mMonth-1 undoes the +1, and it replaces the day 0
            // passed to the constructor.
            datePickerDialog.getDatePicker().updateDate(mYear,mMonth-1,calendar.get(Calendar.DAY_OF_MONTH));
        }

        datePickerDialog.show();
    }



    public DatePickerDialog getDatePickerDialog() {
        return datePickerDialog;
    }



}
