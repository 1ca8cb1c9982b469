package app.codec2

import app.graphql.ProblemInterface

/**
 * Same as SimpleDelegateReader: the reader goes straight to ProblemInterface.parse.
 */
object DelegateReaderC : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val reader = p1 as i5.o_2
        return ProblemInterface.parse(reader)
    }
}
