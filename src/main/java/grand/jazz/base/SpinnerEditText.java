/*
 * EditText that acts as a spinner. After showPopUp has been called, each click opens a popup menu
 * of the stored items anchored to the field. Callers read the current menu and the items through
 * the getters.
 */
package grand.jazz.base;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;

public class SpinnerEditText extends AppCompatEditText {
    PopupMenu popupMenu;
    ArrayList<PopUpItem> popUpItems;
    public SpinnerEditText(Context context) {
        super(context);
    }

    public SpinnerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Nothing is shown here; this only stores the items and installs the click listener, which
     * replaces any earlier one.
     */
    public void showPopUp(ArrayList<PopUpItem> popUpItems){
        this.popUpItems=popUpItems;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each click builds a new menu and overwrites popupMenu, so the getter returns the
                // latest one.
                popupMenu=PopUpMenus.showPopUp(getContext(), SpinnerEditText.this,popUpItems);
            }
        });

    }

    /**
     * This returns null until the field has been clicked at least once after showPopUp.
     */
    public PopupMenu getPopUpMenu() {
        return popupMenu;
    }
    public ArrayList<PopUpItem> getPopUpItems(){return popUpItems;}

}
