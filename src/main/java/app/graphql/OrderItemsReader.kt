package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds an AsQuizPassingTextAnswer; throws if __typename is missing or the nested object is not a
 * QuizPassingTextAnswer.
 */
object OrderItemsReader : Function1<ResponseReader, Any?> {
    public override operator fun invoke(reader: ResponseReader): Any? {
        return AsQuizPassingTextAnswer(
                reader.readString(AsQuizPassingTextAnswer.RESPONSE_FIELDS[0])!!,
                AsQuizPassingTextAnswer.Fragments(
                        reader.readFragment(AsQuizPassingTextAnswer.Fragments.RESPONSE_FIELDS[0], QuizPassingTextAnswerReader)
                                as QuizPassingTextAnswer
                )
        )
    }
}
