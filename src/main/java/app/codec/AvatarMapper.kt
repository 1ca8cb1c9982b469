package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a StartQuizMutation.AsQuiz. __typename is required (!!), and passingQuestions may come
 * back null.
 */
object AvatarMapper : (ResponseReader) -> StartQuizMutation.AsQuiz {
    override fun invoke(reader: ResponseReader): StartQuizMutation.AsQuiz = StartQuizMutation.AsQuiz(
        __typename = reader.readString(StartQuizMutation.AsQuiz.FIELDS[0])!!,
        passing = reader.readObject(StartQuizMutation.AsQuiz.FIELDS[1], WrappedRecordDecoder)
    )
}
