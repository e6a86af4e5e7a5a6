/*
 * Defers handing a file container to the decoder: when run, the task passes its container to
 * decoder.d, whichever mode it holds.
 */
package video.decoder.task

import com.yy.yyeva.decoder.a_2
import filehash.EvaFileContainer

/**
 * Runnable that hands the [EvaFileContainer] to the decoder.
 */
class ContainerLoadTask(
    private val decoder: a_2,
    private val container: EvaFileContainer,
    private val mode: Int,
) : Runnable {

    override fun run() {
        if (mode == 0) {
            decoder.d(container)
        } else {
            decoder.d(container)
        }
    }
}
