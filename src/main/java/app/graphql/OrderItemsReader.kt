package app.graphql

import app.query.FieldReader

/**
 * Builds an AsQuizPassingTextAnswer; throws if __typename is missing or the nested object is not a
 * QuizPassingTextAnswer.
 */
object OrderItemsReader : Function1<FieldReader, Any?> {
    public override operator fun invoke(reader: FieldReader): Any? {
        return AsQuizPassingTextAnswer(
                reader.readString(AsQuizPassingTextAnswer.RESPONSE_FIELDS[0])!!,
                AsQuizPassingTextAnswer.Fragments(
                        reader.readObject(AsQuizPassingTextAnswer.Fragments.RESPONSE_FIELDS[0], QuizPassingTextAnswerReader)
                                as QuizPassingTextAnswer
                )
        )
    }
}
