/*
 * Gives every service one MutableLiveData of Integer, created with the object and reached through
 * the getter.
 */
package grand.jazz.base.baseservice;

import android.arch.lifecycle.MutableLiveData;

public class BaseService {
    MutableLiveData<Integer> mutableLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> getMutableLiveData() {
        return mutableLiveData;
    }
}
