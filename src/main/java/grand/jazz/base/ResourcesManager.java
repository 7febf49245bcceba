/*
 * Static shortcuts that look up drawables, colors and strings by resource id through the
 * application instance's Resources, so callers need no Context.
 */
package grand.jazz.base;

import android.graphics.drawable.Drawable;

import grand.jazz.base.volleyutils.MyApplication;

public class ResourcesManager
{
	public static Drawable getDrawable(int id)
	{

		return MyApplication.getInstance().getResources().getDrawable(id);

	}

	public static int getColor(int id)
	{
		return MyApplication.getInstance().getResources().
				getColor(id);
	}

	public static String getString(int id)
    {
        return MyApplication.getInstance().getResources().
                getString(id);
    }



}
