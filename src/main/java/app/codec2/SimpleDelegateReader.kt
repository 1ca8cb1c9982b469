package app.codec2

import app.graphql.ProblemInterface

/**
 * Passes the whole reader to ProblemInterface.parse, with the same body as DelegateReaderB and
 * DelegateReaderC.
 */
object SimpleDelegateReader : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val reader = p1 as i5.o_2
        return ProblemInterface.parse(reader)
    }
}
