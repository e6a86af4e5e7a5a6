package com.yy.yyeva.decoder

import timing.PlaybackTimer

/**
 * Creates the timer used for playback speed control.
 */

internal object SpeedControlUtilFactory : () -> PlaybackTimer {
  /**
   * Returns the timer already enabled, so callers need not switch it on.
   */
  override fun invoke(): PlaybackTimer {
    val timer = PlaybackTimer()
    timer.enabled = true
    return timer
  }
}
