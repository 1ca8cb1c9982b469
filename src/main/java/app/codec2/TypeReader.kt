package app.codec2

import app.query.FieldReader
import app.graphql.CommentQuestion

/**
 * Delegates entirely to CommentQuestion.parse; adds no checks of its own.
 */
class TypeReader : Function1<FieldReader, CommentQuestion> {
    override fun invoke(reader: FieldReader): CommentQuestion {
        return CommentQuestion.parse(reader)
    }
}
