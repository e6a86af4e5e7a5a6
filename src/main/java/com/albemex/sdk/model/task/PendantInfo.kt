/*
 * Exposes a pendant's id and drawable resource. getItemId returns getId unless an implementation
 * overrides it.
 */
package com.albemex.sdk.model.task

import androidx.annotation.DrawableRes

interface PendantInfo {
	fun getId():Long

	fun getItemId(): Long {
		return getId()
	}

	@DrawableRes
	fun getResId():Int
}
