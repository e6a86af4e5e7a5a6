package payment

import com.albemex.sdk.model.VipInfo

/**
 * One purchase in progress: the option bought and who is told the result.
 */
class PayRequest(val productInfo: VipInfo.ActivateOption, val callback: PayCallback)
