/*
 * CustomEditText that opens a new 12-hour time picker on each click. It writes the picked time
 * back as hour:minute followed by an am or pm label from resources.
 */
package grand.jazz.base;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.util.AttributeSet;

import grand.jazz.R;

import java.util.Calendar;

public class TimeEditText extends CustomEditText {
    DatePickerDialog datePickerDialog;

    public TimeEditText(Context context) {
        super(context);
        init();
    }

    public TimeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnClickListener(view -> showTimeDialog());
    }


    private void showTimeDialog() {


        Calendar mcurrentTime = Calendar.getInstance();
        mcurrentTime.get(Calendar.HOUR_OF_DAY);
        mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;
        // The dialog always starts at 0:00 and is built again on each click, so earlier picks are
        // not preselected.
        mTimePicker = new TimePickerDialog(getContext(),
                (timePickerView,hourOfDay, minuteOfHour) ->

                setText(hourOfDay+":"+minuteOfHour+(hourOfDay < 12?ResourcesManager.getString(R.string.label_am)
                : ResourcesManager.getString(R.string.label_pm))), 0, 0, false);

        mTimePicker.setTitle(ResourcesManager.getString(R.string.hint_select_time));
        mTimePicker.show();
    }



    public DatePickerDialog getDatePickerDialog() {
        return datePickerDialog;
    }


}
