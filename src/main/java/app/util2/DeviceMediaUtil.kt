package app.util2

import java.io.File

/**
 * Creates the directory at path with any missing parents; true when it exists afterwards.
 */
fun makeDirectories(path: String): Boolean {
    val dir = File(path)
    return dir.isDirectory || dir.mkdirs()
}
