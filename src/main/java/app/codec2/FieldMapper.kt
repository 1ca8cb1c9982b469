package app.codec2

import app.query.o_2

/**
 * Reads one child with GradeMapper and returns null when the reader gives none.
 */
object FieldMapper : Function1<o_2.a_2, DrabeRexCommentChildrenQuery.Child?> {
    override fun invoke(reader: o_2.a_2): DrabeRexCommentChildrenQuery.Child? {
        return reader.a<DrabeRexCommentChildrenQuery.Child>(GradeMapper)
    }
}
