/*
 * Callback that receives the charge settings entry chosen by the user.
 */
package app.pay.list;

import com.albemex.sdk.model.ChargeSettings;

public interface OnChargeSettingsListener {
    void onChargeSettingsSelected(ChargeSettings item);
}
