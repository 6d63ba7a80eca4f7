/*
 * Screen model holding a user LiveData, with no value until a caller sets it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class UserViewModel extends ViewModel {
    public static final int DEFAULT_STATE = 0;
    public final MutableLiveData user = new MutableLiveData();
}
