package app.room.ui;

import android.view.View;

import me.hgj.jetpackmvvm.interfaces.CallBack;

/**
 * Callback of the room dialogs and message rows. Dialogs report the clicked view with the dialog
 * as source; rows hand back one value (a user id, a red packet) through onBack, which reaches
 * onAction with that value as source and no view.
 */
public interface ActionCallback extends CallBack {
    void onAction(Object source, View view);

    @Override
    default void onBack(Object data) {
        onAction(data, null);
    }
}
