/*
 * Fragment whose onCreateView inflates nothing and returns whatever the rootView field holds when
 * it is called.
 */
package grand.jazz.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LikesFragment extends Fragment 
{

    TestViewModel testViewModel;

    View rootView;
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) 
	{

	   return rootView;

	}

}
