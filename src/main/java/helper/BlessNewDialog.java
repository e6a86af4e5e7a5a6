package helper;

import android.content.Context;

import app.callback.MultiplexCallback;
import app.util3.GreetingDialog;

/**
 * The greeting dialog that the gift panel opens for bless gifts (t 8): the same layout and send
 * path as GreetingDialog.
 */
public class BlessNewDialog extends GreetingDialog {

    public BlessNewDialog(Context context, MultiplexCallback sendGift) {
        super(context, sendGift);
    }
}
