/*
 * Decodes DeleteCommentAndGetQuizCommentsCountMutation.Query from a required typename and a
 * required lesson object.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object StringWithRecordReader : (ResponseReader) -> DeleteCommentAndGetQuizCommentsCountMutation.Query {
    /**
     * Unlike most readers here, the lesson read ends in !!, so a response without the FIELDS[1]
     * object throws instead of yielding null.
     */
    override fun invoke(fieldReader: ResponseReader): DeleteCommentAndGetQuizCommentsCountMutation.Query =
        DeleteCommentAndGetQuizCommentsCountMutation.Query(
            __typename = fieldReader.readString(DeleteCommentAndGetQuizCommentsCountMutation.Query.FIELDS[0])!!,
            lesson = fieldReader.readObject(DeleteCommentAndGetQuizCommentsCountMutation.Query.FIELDS[1], { QuizQuestionFragment(it) })!!
        )
}
