/*
 * Static navigation helpers for one screen container. They add, replace or pop fragments in
 * fl_home_container of the calling activity, start activities with an int "page" extra, or open a
 * URL in another app. The fragment helpers cast the Context to FragmentActivity, and
 * startActivityForResult casts it to AppCompatActivity, so callers must pass an activity of that
 * kind.
 */
package grand.jazz.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import grand.jazz.MainActivity;
import grand.jazz.R;
import grand.jazz.base.views.BaseActivity;

public class MovementManager 
{
	/**
	 * Each fragment transaction here targets this container, so the calling activity's layout must
	 * contain it.
	 */
	private static final int CONTAINER_ID=R.id.fl_home_container;
	
	public static void popAllFragments(Context context)
	{
		FragmentManager manager=((FragmentActivity)context).getSupportFragmentManager();
		// popBackStack is queued, not run at once, so the count stays fixed during the loop and
		// one pop is queued per back stack entry.
		for(int i=0;i<manager.getBackStackEntryCount();i++)
			manager.popBackStack();
	}
	
	public static void addFragment(Context context,Fragment fragment,String keyBack)
	{
		// add puts the new fragment on top of those already in the container, and they stay
		// attached.
		FragmentTransaction transaction=((FragmentActivity)context).getSupportFragmentManager().beginTransaction().add(
				CONTAINER_ID,fragment);
		// An empty keyBack leaves the transaction off the back stack, so Back cannot undo it;
		// keyBack must not be null.
		if(!keyBack.equals(""))
			transaction.addToBackStack(keyBack);
		transaction.commit();
		
	}
	
	public static void replaceFragment(Context context,Fragment fragment,String keyBack)
	{
		// replace removes the fragments currently in the container before adding the new one.
		FragmentTransaction transaction=((FragmentActivity)context).getSupportFragmentManager().beginTransaction().replace(
				CONTAINER_ID,fragment);
		if(!keyBack.equals(""))
			transaction.addToBackStack(keyBack);
		transaction.commit();
	}

	public static void popLastFragment(Context context)
	{
		((FragmentActivity)context).getSupportFragmentManager().popBackStack();
	}
	
	public static void startActivity(Context context,Class<?> activity)
	{
		Intent intent=new Intent(context,activity);
		context.startActivity(intent);
	}

	/**
	 * The result comes back to the calling activity's onActivityResult with requestCode;
	 * ParentActivity forwards it to the container's fragment.
	 */
	public static void startActivityForResult(Context context,Class<?> activity,int requestCode,int page)
	{
		Intent intent=new Intent(context,activity);
		intent.putExtra("page",page);
		((AppCompatActivity)context).startActivityForResult(intent,requestCode);
	}
	
	public static void startActivity(Context context,int page)
	{
		// The target is always BaseActivity, and the "page" extra is the only thing that tells it
		// apart for the caller.
		Intent intent=new Intent(context,BaseActivity.class);
		intent.putExtra("page", page);
		context.startActivity(intent);
	}

	public static void startActivity(Context context,int page,Bundle bundle)
	{
		Intent intent=new Intent(context,BaseActivity.class);
		intent.putExtra("page", page);
		// The bundle is nested under the "bundle" key rather than merged into the intent extras.
		intent.putExtra("bundle", bundle);
		context.startActivity(intent);
	}

	public static void startMainActivity(Context context,int page)
	{
		Intent intent=new Intent(context,MainActivity.class);
		intent.putExtra("page", page);
		context.startActivity(intent);
	}

	public static void startWebPage(Context context, String url)
	{
		// A failure to start the activity, such as a URL that no installed app can open, is
		// caught, so the caller carries on as if nothing happened.
		try
        {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        catch (Exception ee)
        {
            ee.getStackTrace();
        }
	}

}
