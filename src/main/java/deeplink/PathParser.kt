package deeplink

object PathParser {
    // Returns the path part following [segment] up to the next "/", passing what follows to [onRest].
    fun extractSegment(
        path: String,
        segment: String,
        onRest: ((String) -> Unit)?
    ): String? {
        val index = path.indexOf(segment)
        if (index < 0) {
            return null
        }

        // This removes every occurrence of segment, not only the first.
        val temp = path.substring(index).replace(segment, "")
        val i = temp.indexOf("/")
        // "/lessons/7/videos/3" gives "7" and passes "/videos/3" on. With no later slash, the
        // whole rest is returned.
        if (i > 0) {
            onRest?.also { it(temp.substring(i)) }
            return temp.substring(0, i)
        }
        else {
            return temp
        }
    }
}
