/*
 * Observable item view model holding one Integer LiveData, created on the first call and returned
 * unchanged on every later call.
 */
package grand.jazz.base;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.BaseObservable;

public class BaseItemViewModel extends BaseObservable 
{

    private MutableLiveData<Integer> itemsOperationsLiveListener;

    //action , object -> page
	public MutableLiveData<Integer> getItemsOperationsLiveListener()
	{
		return itemsOperationsLiveListener == null ?
		itemsOperationsLiveListener = new MutableLiveData<>()
			: itemsOperationsLiveListener;
	} 


}
