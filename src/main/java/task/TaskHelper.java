package task;

import com.albemex.sdk.model.UserData;

/**
 * A page that redraws when the signed-in user's data changes; PendantHelper tells it.
 */
public interface TaskHelper {
    void onUserInfoChanged(UserData userData);
}
