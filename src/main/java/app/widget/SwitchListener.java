/*
 * Callback told when a switch button's checked state changes, along with the new state.
 */
package app.widget;

import chat.albemex.android.common.wigdet.UPSwitchButton;

public interface SwitchListener {
    void onCheckedChanged(UPSwitchButton switchButton, boolean isChecked);
}
