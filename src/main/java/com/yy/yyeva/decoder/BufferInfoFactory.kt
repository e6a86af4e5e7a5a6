/*
 * Creates a fresh MediaCodec.BufferInfo on each call wherever a no-argument factory is expected.
 */
package com.yy.yyeva.decoder

import android.media.MediaCodec

internal object BufferInfoFactory : () -> MediaCodec.BufferInfo {
  override fun invoke(): MediaCodec.BufferInfo {
    return MediaCodec.BufferInfo()
  }
}
