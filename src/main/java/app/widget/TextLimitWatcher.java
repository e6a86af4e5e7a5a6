/*
 * Text watcher whose kind decides what the target is. Kind 0 treats the target as an SMS code
 * input and moves each non-empty entry into its codes. Any other kind treats the target as a
 * rate-app dialog and caps its content at a length of 200. Only afterTextChanged changes anything
 * visible.
 */
package app.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;

import app.common.CommonUtils;
import app.dialog.actions.RateAppDialog;
import app.util3.StringUtil;
import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.common.wigdet.SmsCodeInputView;

public final class TextLimitWatcher implements TextWatcher {
  public final int kind;
  /**
   * Cast to SmsCodeInputView for kind 0 and to RateAppDialog otherwise, so a target of the wrong
   * type throws ClassCastException in afterTextChanged.
   */
  public final KeyEvent.Callback target;

  public TextLimitWatcher(KeyEvent.Callback target, int type) {
    this.kind = type;
    this.target = target;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    switch (this.kind) {
      case 0:
        onTextDelete(s, start, count, after);
        break;
      default:
        onTextDelete(s, start, count, after);
        break;
    }
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    switch (this.kind) {
      case 0:
        onTextCommit(s, start, before, count);
        break;
      default:
        onTextCommit(s, start, before, count);
        break;
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
    switch (this.kind) {
      case 0:
        // Null or empty text is skipped. Otherwise the input field is cleared and the entered text
        // is appended to the code view.
        if (s != null && s.length() > 0) {
          ((SmsCodeInputView) this.target).inputField.setText("");
          SmsCodeInputView smsCodeInputView = (SmsCodeInputView) this.target;
          SmsCodeInputView.appendCode(smsCodeInputView, s.toString());
          break;
        }
        break;
      default:
        String string = s.toString();
        // Text longer than the limit is truncated to 200 and written back into the field. The
        // cursor is then moved to the end, since setText resets the selection. A toast formatted
        // with 200 and 400 reports that the limit was reached.
        if (StringUtil.calcLength(string) > 200.0f) {
          string = StringUtil.truncate(200, string);
          ((RateAppDialog) this.target).binding.edtContent.setText(string);
          ((RateAppDialog) this.target).binding.edtContent.setSelection(string.length());
          Context context = AlbeMexAPP.instance;
          int i = R.string.toast_input_reach_max_char;
          Object[] objArr = new Object[]{200, 400};
          CommonUtils.showToast(context.getString(i, objArr));
          break;
        }
        break;
    }
  }

  private void onTextDelete(CharSequence charSequence, int i, int i2, int i3) {
  }

  private void onTextInput(CharSequence charSequence, int i, int i2, int i3) {
  }

  private void onTextReplace(CharSequence charSequence, int i, int i2, int i3) {
  }

  private void onTextCommit(CharSequence charSequence, int i, int i2, int i3) {
  }
}
