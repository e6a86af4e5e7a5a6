/*
 * A ViewModel whose constructor creates a MutableLiveData holding a fixed placeholder string; it
 * exposes no fields or methods.
 */
package chat.albemex.android.ui.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 系统消息ViewModel
 */
public class NotificationsViewModel extends ViewModel {

    public NotificationsViewModel() {
        MutableLiveData<String> text = new MutableLiveData<>();
        text.setValue("This is notifications fragment");
    }
}
