/*
 * Turns accelerometer readings into a shake trigger: each event is converted to g, its overall
 * magnitude is compared with 2.3 g, and a larger value calls startTracking on the attached
 * listener. Nothing happens while listener is null, and any throwable raised inside the check goes
 * to FensaTix.handleThrowable instead of leaving the sensor callback.
 */
package app.dispatch

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.callback.MultiplexCallback
import app.fensatix.FensaTix

/**
 * 摇一摇检测器
 * <p>
 * 使用 Accelerometer 的 g 值做 shake 检测
 */
class ShakeDetector : SensorEventListener {

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (FensaTix.isObjectCrashing(this)) {
            return
        }
        // 不需要特殊处理
    }

    var listener: MultiplexCallback? = null

    override fun onSensorChanged(event: SensorEvent) {
        if (FensaTix.isObjectCrashing(this)) {
            return
        }
        try {
            // Copying listener into a local makes the null check and the later startTracking call
            // use the same value.
            val callback = listener
            if (callback != null) {
                val x = (event.values[0] / SensorManager.GRAVITY_EARTH).toDouble() // 换算成 g 值
                val y = (event.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
                val z = (event.values[2] / SensorManager.GRAVITY_EARTH).toDouble()

                // 加速度总量 (g 值，静止时 ≈1.0)
                val accelerationSquareRoot = Math.sqrt(z * z + (y * y + x * x))

                // 超过阈值则认为摇了 -> 唤起
                if (accelerationSquareRoot > 2.3) {
                    // Example: a reading of (0, 0, 25) m/s² is about 2.55 g, which is above 2.3,
                    // so tracking starts. A device at rest reads about 1 g and does not trigger.
                    callback.startTracking()
                }
            }
        } catch (e: Throwable) {
            FensaTix.handleThrowable(e, this)
        }
    }
}
