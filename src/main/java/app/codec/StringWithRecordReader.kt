package app.codec

import app.query.FieldReader

/**
 * lesson is asserted with !!, so a null result from readValue throws instead of producing a Query.
 */
internal object StringWithRecordReader : (FieldReader) -> DeleteCommentAndGetQuizCommentsCountMutation.Query {
    override fun invoke(fieldReader: FieldReader): DeleteCommentAndGetQuizCommentsCountMutation.Query =
        DeleteCommentAndGetQuizCommentsCountMutation.Query(
            __typename = fieldReader.readString(DeleteCommentAndGetQuizCommentsCountMutation.Query.FIELDS[0])!!,
            lesson = fieldReader.readValue(DeleteCommentAndGetQuizCommentsCountMutation.Query.FIELDS[1], { QuizQuestionFragment(it) })!!
        )
}
