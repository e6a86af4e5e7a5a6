/*
 * Uses one mutable int, logLevel, in a different role for each interface: the number of colour
 * stops for parse, the minimum level for log, the kept stack length for trim, and an index for
 * getValue. parse reads a flat list of numbers as groups of four (position, red, green, blue) into
 * ColorStops. Any trailing numbers are (position, opacity) pairs that become each stop's alpha by
 * linear interpolation. setLogLevel and a parse with -1 both overwrite the shared field, so they
 * change how every other method behaves afterwards.
 */
package app.lottie

import android.graphics.Color
import android.util.Log
import com.airbnb.lottie.parser.moshi.JsonReader.Token
import com.airbnb.lottie.parser.moshi.a_2
import delegates.ReadOnlyDelegate
import gradient.ColorStops
import holders.ValueHolder
import reflection.PropertyRef
import stacktrace.StackTraceTrimmer
import tech.renlefen.mgp.base.ThreadUtils
import tech.renlefen.mgp.core.ISudLogger

/**
 * 解析颜色相关动画，同时用作日志器、堆栈裁剪器和属性委托
 *
 * @param logLevel 颜色数量、日志等级、堆栈保留长度或取值下标；-1 表示按数据长度推算颜色数量
 */
class GradientColorParser(@JvmField var logLevel: Int) : JsonValueParser, StackTraceTrimmer, ISudLogger,
    ReadOnlyDelegate {

    /**
     * With 0, parse yields no colour stops and log passes every level from 2 to 7.
     */
    constructor() : this(0)

    override fun parse(reader: a_2, scale: Float): Any {
        val dataArray: MutableList<Float> = ArrayList()

        // Brackets are consumed only when the numbers are wrapped in an array, so both a wrapped
        // and a bare sequence are read.
        val isArray = reader.j() == Token.BEGIN_ARRAY
        if (isArray) {
            reader.a()
        }
        while (reader.e()) {
            dataArray.add(reader.g().toFloat())
        }
        if (isArray) {
            reader.c()
        }
        var positionCount = logLevel
        // -1 infers the count from the data and stores it, so later parse calls reuse that count,
        // for example 10 numbers give 2 stops and one opacity pair.
        if (logLevel == -1) {
            positionCount = dataArray.size / 4
            logLevel = positionCount
        }

        val positions = FloatArray(positionCount)
        val colors = IntArray(positionCount)

        var r = 0
        var g = 0
        var b: Int
        // The data must hold at least len numbers, otherwise dataArray[i] fails.
        val len = positionCount * 4
        var i = 0
        var index: Int
        while (i < len) {
            index = i / 4
            val value = dataArray[i].toDouble()
            when (i % 4) {
                0 -> positions[index] =
                    when {
                        // A position not above the previous one is bumped by 0.01, for example 0.5
                        // followed by 0.5 becomes 0.5 and 0.51.
                        index > 0 && positions[index - 1] >= value.toFloat() // 要保证渐变列表中的 offset 是严格递增序列
                        -> value.toFloat() + 0.01f
                        else -> value.toFloat()
                    }

                // Channels in 0..1 scale to 0..255 with truncation, so 0.5 becomes 127.
                1 -> r = (value * 255).toInt()
                2 -> g = (value * 255).toInt()
                3 -> {
                    b = (value * 255).toInt()
                    // r and g come from earlier steps of the same group of four, and alpha starts
                    // fully opaque.
                    colors[index] = Color.argb(255, r, g, b)
                }
            }
            i++
        }
        val colorStops = ColorStops(positions, colors)


        // 如果 dataArray 中有多余的值，则说明含有透明度值
        if (dataArray.size > len) {
            // len is a multiple of 4, so even indices from here are opacity positions and odd ones
            // are opacities.
            index = len // 透明度列表的开始位置
            val opacities = DoubleArray((dataArray.size - len) / 2)
            val opacityPositions = DoubleArray((dataArray.size - len) / 2)
            var j = 0
            while (index < dataArray.size) {
                if (index % 2 == 0) {
                    opacityPositions[j] = dataArray[index].toDouble()
                } else {
                    opacities[j] = dataArray[index].toDouble()
                    j++
                }
                index++
            }
            for (k in colorStops.colors.indices) {
                val colorValue = colorStops.colors[k]
                // Alpha defaults to the last opacity, which covers stops past every node and the
                // case of a single node, where the loop below does not run.
                val position = colorStops.positions[k].toDouble()

                // 位置超出所有透明度节点时使用最后一个透明度
                var alpha = (opacities[opacities.size - 1] * 255).toInt()
                // The first node at or after the stop is used. With nodes (0, 0) and (1, 1), a
                // stop at 0.25 gets progress 0.25 and alpha 63.
                for (p in 1 until opacities.size) {
                    val previousPosition = opacityPositions[p - 1]
                    val nextPosition = opacityPositions[p]
                    if (nextPosition >= position) {
                        // Clamping keeps the interpolation between the two neighbouring opacities.
                        val progress = Math.max(
                            0.0,
                            Math.min(1.0, (position - previousPosition) / (nextPosition - previousPosition))
                        )
                        val previousOpacity = opacities[p - 1]
                        alpha = (((opacities[p] - previousOpacity) * progress + previousOpacity) * 255).toInt()
                        break
                    }
                }
                // Only alpha changes, and the red, green and blue channels of the stop are kept.
                colorStops.colors[k] = Color.argb(alpha, Color.red(colorValue), Color.green(colorValue), Color.blue(colorValue))
            }
        }

        return colorStops
    }

    override fun getValue(thisRef: Any?, property: PropertyRef): Any? {
        // thisRef must be a ValueHolder, and logLevel selects which entry of its values is
        // returned.
        return (thisRef as ValueHolder).values.get(logLevel)
    }

    // 保留堆栈的头部和尾部，去掉中间部分
    override fun trim(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        val maxSize = logLevel
        if (elements.size <= maxSize) {
            return elements
        }
        // With logLevel 5 and 8 elements, the head keeps elements 0 to 2 and the tail keeps
        // elements 6 and 7.
        val tailCount = maxSize / 2
        val headCount = maxSize - tailCount
        val trimmed = arrayOfNulls<StackTraceElement>(maxSize)
        System.arraycopy(elements, 0, trimmed, 0, headCount)
        System.arraycopy(elements, elements.size - tailCount, trimmed, headCount, tailCount)
        return trimmed
    }

    override fun log(level: Int, tag: String?, msg: String) {
        // Only this overload calls ThreadUtils.checkUIThread, and the Throwable overload does not.
        ThreadUtils.checkUIThread()
        // Levels 2 to 7 follow the android.util.Log constants VERBOSE to ASSERT. A message is
        // written only when its level is at least logLevel, ASSERT is written through Log.e, and
        // any other level is dropped.
        if (2 == level && logLevel <= 2) {
            Log.v(tag, msg)
        } else if (3 == level && logLevel <= 3) {
            Log.d(tag, msg)
        } else if (4 == level && logLevel <= 4) {
            Log.i(tag, msg)
        } else if (5 == level && logLevel <= 5) {
            Log.w(tag, msg)
        } else if (6 == level && logLevel <= 6 || 7 == level && logLevel <= 7) {
            Log.e(tag, msg)
        }
    }

    override fun setLogLevel(level: Int) {
        // This also changes the stop count for parse, the length kept by trim and the index used
        // by getValue.
        logLevel = level
    }

    override fun log(level: Int, tag: String?, msg: String, e: Throwable?) {
        if (2 == level && logLevel <= 2) {
            Log.v(tag, msg, e)
        } else if (3 == level && logLevel <= 3) {
            Log.d(tag, msg, e)
        } else if (4 == level && logLevel <= 4) {
            Log.i(tag, msg, e)
        } else if (5 == level && logLevel <= 5) {
            Log.w(tag, msg, e)
        } else if (6 == level && logLevel <= 6 || 7 == level && logLevel <= 7) {
            Log.e(tag, msg, e)
        }
    }
}
