/*
 * Replaces each whitespace character plus any spaces right after it with one space, so "a\t  b"
 * becomes "a b".
 */
package app.query

import java.util.regex.Pattern

object WhitespaceUtils {
    fun collapseWhitespace(s: String): String {
        val p = Pattern.compile("\\s *")
        val m = p.matcher(s)
        return m.replaceAll(" ")
    }
}
