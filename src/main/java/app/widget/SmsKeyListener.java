/*
 * Key listener for an SMS code input that makes the delete key remove the last entered code and
 * refresh the code views.
 */
package app.widget;

import android.view.KeyEvent;
import android.view.View;

import chat.albemex.android.common.wigdet.SmsCodeInputView;

import java.util.ArrayList;

public final class SmsKeyListener implements View.OnKeyListener {

  public final SmsCodeInputView codeView;

  public SmsKeyListener(SmsCodeInputView smsCodeInputView) {
    this.codeView = smsCodeInputView;
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    // Delete removes the last entered code character.
    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
      ArrayList codes = this.codeView.codes;
      if (codes.size() > 0) {
        int size = codes.size();
        codes.remove(size - 1);
        this.codeView.updateCodeViews();
        // Returning true consumes the press. With no codes the method falls through to false, so
        // the key gets its default handling. Only ACTION_DOWN is matched, so one press removes one
        // code and the key release removes nothing.
        return true;
      }
    }
    return false;
  }
}
