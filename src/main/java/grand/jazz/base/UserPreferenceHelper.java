/*
 * Static store for user data built on SharedPreferences. Login data, remember-me and the push
 * token live in the "savedData" file through one cached instance, while the language and first-run
 * flag each live in their own file. Because the files are separate, clearUserDetails wipes login
 * data without touching the language or the first-run flag. Writes use commit, which runs
 * synchronously.
 */
package grand.jazz.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import grand.jazz.login.response.UserItem;

public class UserPreferenceHelper 
{
	
	/**
	 * The file comes from whichever context first asks for it; later context arguments are ignored
	 * by the methods that use this cache.
	 */
	private static SharedPreferences sharedPreferences;
	
	/**
	 * The private constructor keeps this helper purely static.
	 */
	private UserPreferenceHelper() 
	{
		super();
	}
	
	public static SharedPreferences getSharedPreferenceInstance
			(Context context)
	{
		if(sharedPreferences!=null)
		  return sharedPreferences;
		sharedPreferences=context.getSharedPreferences("savedData",
				Context.MODE_PRIVATE);
		return sharedPreferences;
	}
	
	/**
	 * This method is responsible to get the user id from shared preferences
	 * that saved first after login
	 * @param context
	 * @return int 
	 */
	public static int getUserId(Context context)
    {
     // -1 means no id has been saved, or the details were cleared.
     return getSharedPreferenceInstance(context).getInt("userId",-1);
	}


	public static void setUserId(Context context, int userId)
	{
		SharedPreferences.Editor editor=getSharedPreferenceInstance(context).edit();
		editor.putInt("userId",userId);
		editor.commit();
	}

	public static void setRememberMe(Context context,boolean rememberMe)
	{
		SharedPreferences.Editor editor=getSharedPreferenceInstance(context).edit();
		editor.putBoolean("rememberMe",rememberMe);
		editor.commit();
	}

	public static boolean isRemember(Context context)
	{
		SharedPreferences sharedPreferences=getSharedPreferenceInstance(context);
		return sharedPreferences.getBoolean("rememberMe",false);
	}


	public static void saveUserDetails(Context context, UserItem userItem)
	{
			SharedPreferences.Editor editor = getSharedPreferenceInstance(context).edit();
		    // The whole user is stored as Gson JSON, and the id is also stored on its own so
		    // getUserId works without parsing the JSON.
		    editor.putString("userDetails", new Gson().toJson(userItem));
		    editor.putInt("userId",userItem.getId());
		    editor.commit();

	}


	public static void clearUserDetails(Context context)
	{
		SharedPreferences.Editor editor=getSharedPreferenceInstance(context).edit();
		editor.putString("userDetails",null);
		editor.putInt("userId",-1);
		// SharedPreferences applies clear before the puts at commit time, whatever the call order.
		// So every key in savedData is removed, including rememberMe and googleToken, and only
		// userId = -1 is written back.
		editor.clear();
		editor.commit();
	}
	
	//method to get saved user details
	public static UserItem getUserDetails(Context context)
	{
		Gson gson = new Gson();
		String storedHashMapString;
		SharedPreferences pSharedPref = getSharedPreferenceInstance(context);
		storedHashMapString = pSharedPref.getString("userDetails", "");
		// A missing or empty entry returns a fresh UserItem rather than null.
		if((storedHashMapString!=null&&!storedHashMapString.equals(""))) {
			return gson.fromJson(storedHashMapString, UserItem.class);
		}
		else
		return new UserItem();
	}
	/**
	 * Being logged in means the stored user's id is not 0.
	 */
	public static boolean isLogined(Context context){
		if (getUserDetails(context) == null)
			return false;
		else
			return getUserDetails(context).getId() != 0;
		}

    public static void setLanguage(Context context, String language) {
        // The "haveLanguage" flag tells an explicitly chosen language apart from the "en"
        // fallback.
        SharedPreferences.Editor editor = context.getSharedPreferences("languageData", Context.MODE_PRIVATE).edit();
        editor.putString("language", language);
        editor.putBoolean("haveLanguage", true);
        editor.commit();
    }

    public static String getCurrentLanguage(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("languageData", Context.MODE_PRIVATE);
        boolean haveLanguage = sharedPreferences.getBoolean("haveLanguage", false);
        // With no language ever saved, "en" is used.
        if (!haveLanguage)
            return "en";
        else
            return sharedPreferences.getString("language", "en");
    }
	/**
	 * Reading the flag also sets it to false, so only the first call ever returns true, and any
	 * caller uses up that single true.
	 */
	public static boolean isFirstTime(Context context) {

		SharedPreferences preferences =context.getSharedPreferences("firstTime", Context.MODE_PRIVATE);

		boolean firstRun = preferences.getBoolean("firstTime", true);
		 preferences =context.getSharedPreferences("firstTime", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("firstTime", false);
		editor.commit();
		editor.apply();
		return firstRun;
	}

	public static void saveGoogleToken(Context context,String googleToken)
	{
		// Null or empty tokens are ignored, so a previously saved token is kept.
		if(googleToken==null||googleToken.equals(""))
			return;
		SharedPreferences.Editor editor=getSharedPreferenceInstance(context).edit();
		editor.putString("googleToken",googleToken);
		editor.commit();
	}

	public static String getGoogleToken(Context context)
    {
       String googleToken= getSharedPreferenceInstance(context).
               getString("googleToken","");
       googleToken+="";
       // With no token saved, the marker string "EmptyToken" is returned instead of an empty
       // string.
       if(googleToken==null||googleToken.length()<1)
       return "EmptyToken";
       else
           return googleToken;
    }

}
