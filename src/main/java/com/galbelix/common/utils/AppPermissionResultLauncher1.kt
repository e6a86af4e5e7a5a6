/*
 * Turns the outcome of a multiple-permission request into one Boolean by letting the standard
 * RequestMultiplePermissions contract parse the returned intent.
 */
package com.galbelix.common.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class AppPermissionResultLauncher1 : ActivityResultContract<Array<String>, Boolean>() {

    private val permissionContract = ActivityResultContracts.RequestMultiplePermissions()

    override fun createIntent(context: Context, input: Array<String>): Intent {
        throw NullPointerException()
    }

    override fun getSynchronousResult(context: Context, input: Array<String>): SynchronousResult<Boolean>? {
        throw NullPointerException()
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // True only if every requested permission was granted; an empty result map also gives
        // true.
        return permissionContract.parseResult(resultCode, intent).all { it.value }
    }
}
