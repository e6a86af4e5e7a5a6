/*
 * Activity that only runs the default onCreate with the saved state.
 */
package com.sylarex.pay.wxapi

import android.app.Activity
import android.os.Bundle

class WXPayEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

}
