/*
 * Formats seconds as zero-padded minutes and seconds, so 125 gives "02:05"; minutes are never
 * wrapped into hours.
 */
package app.menu

object DurationFormatter {
    fun formatDuration(intSeconds: Int): String {
        val minutes = intSeconds / 60
        val seconds = intSeconds % 60
        return (if (minutes > 9) minutes.toString() else "0$minutes") + ':' +
            (if (seconds > 9) seconds.toString() else "0$seconds")
    }
}
