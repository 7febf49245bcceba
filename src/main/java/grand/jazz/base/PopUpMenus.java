/*
 * Builds and shows a PopupMenu from a list of PopUpItem entries, and supplies two fixed lists of
 * items. Each item pairs a code with a label taken by position from a string array resource.
 */
package grand.jazz.base;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import grand.jazz.R;
import grand.jazz.base.constantsutils.Codes;

import java.util.ArrayList;

public class PopUpMenus 
{
	public static PopupMenu showPopUp(Context context, View view,
			ArrayList<PopUpItem> menuItems) 
	{
		PopupMenu popup = new PopupMenu(context, view);

		// Each item's index is used as its group, id and order, so in a click listener getItemId()
		// is the index into menuItems.
		for (int i = 0; i < menuItems.size(); i++) 
		popup.getMenu().add(i,i,i,menuItems.get(i).name);
		// The menu is already showing when it is returned, so the caller attaches its click
		// listener afterwards.
		popup.show();
		return popup;
	}

	public static ArrayList<PopUpItem> getUserTypes(Context context)
	{
		ArrayList<PopUpItem> userTypes=new ArrayList<>();
		// The labels are read by position: index 0 is paired with TYPE_USER and index 1 with
		// TYPE_COMPANY, so the array order must match.
		userTypes.add(new PopUpItem(Codes.TYPE_USER,context.getResources().getStringArray(R.array.userTypes)[0]));
		userTypes.add(new PopUpItem(Codes.TYPE_COMPANY,context.getResources().getStringArray(R.array.userTypes)[1]));

		return userTypes;
	}

	public static ArrayList<PopUpItem> getHourTypes(Context context)
	{
		ArrayList<PopUpItem> userTypes=new ArrayList<>();

		// The codes are paired with entries 0 to 3 of hourTypes; the array needs at least four
		// entries, or indexing throws.
		userTypes.add(new PopUpItem("1",context.getResources().getStringArray(R.array.hourTypes)[0]));
		userTypes.add(new PopUpItem("24",context.getResources().getStringArray(R.array.hourTypes)[1]));
		userTypes.add(new PopUpItem("31",context.getResources().getStringArray(R.array.hourTypes)[2]));
		userTypes.add(new PopUpItem("365",context.getResources().getStringArray(R.array.hourTypes)[3]));

		return userTypes;
	}


}
