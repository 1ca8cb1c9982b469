package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object ChapterReader : (ResponseReader) -> QuizOperation.Quiz {
    override fun invoke(reader: ResponseReader): QuizOperation.Quiz {
        // __typename is required, so a response without it throws rather than producing a Quiz.
        val typename = reader.readString(QuizOperation.Quiz.RESPONSE_FIELDS[0])!!
        return QuizOperation.Quiz(
            typename = typename,
            asQuiz = reader.readFragment(QuizOperation.Quiz.RESPONSE_FIELDS[1], OptionalWrapperReader)
        )
    }
}
