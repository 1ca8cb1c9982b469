package app.codec2

import app.graphql.CommentQuestion

/**
 * Hands the whole reader to CommentQuestion.fromReader; no fields are read here.
 */
object DirectReader : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val reader: i5.o_2 = p1 as i5.o_2
        return CommentQuestion.fromReader(reader)
    }
}
