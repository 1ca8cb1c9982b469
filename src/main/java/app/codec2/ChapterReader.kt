/*
 * Builds a Quiz result from a reader: it reads the required __typename first, throwing on null,
 * then passes the inline quiz fragment to OptionalWrapperReader to fill asQuiz.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object ChapterReader : (ResponseReader) -> QuizQuestionCommentChildrenQuery.Quiz {
    override fun invoke(reader: ResponseReader): QuizQuestionCommentChildrenQuery.Quiz {
        val typename = reader.readString(QuizQuestionCommentChildrenQuery.Quiz.RESPONSE_FIELDS[0])!!
        return QuizQuestionCommentChildrenQuery.Quiz(
            __typename = typename,
            asQuiz = reader.readFragment(QuizQuestionCommentChildrenQuery.Quiz.RESPONSE_FIELDS[1], OptionalWrapperReader)
        )
    }
}
