package app.codec2

import app.graphql.CommentQuestion
import app.query.FieldReader

object CommentQuestionJsonParser: (FieldReader) -> Any {
    override fun invoke(reader: FieldReader): Any {
        // Delegates to CommentQuestion.parse. The result is typed Any, so callers must cast it.
        return CommentQuestion.parse(reader)
    }
}
