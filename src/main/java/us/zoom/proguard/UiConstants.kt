/*
 * Holds shared numeric constants; MAX_CACHE_BYTES works out to 30 × 1048576 = 31457280 bytes.
 */
package us.zoom.proguard

object UiConstants {
    const val MAX_CACHE_BYTES = 30 * 1048576
    const val BUFFER_SIZE = 4096
    const val MAX_ATTEMPTS = 9
    const val MEGABYTE = 1048576
    const val LARGE_SIZE = 420
    const val MEDIUM_SIZE = 320
    const val SMALL_SIZE = 80
}
