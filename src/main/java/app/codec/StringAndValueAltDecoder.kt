/*
 * Builds QuizOperation.QuizField from __typename and an optional quiz object read by
 * NamedTypedIntReader. Only a missing __typename throws NullPointerException.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object StringAndValueAltDecoder :
        (ResponseReader) -> QuizOperation.QuizField {
    override fun invoke(reader: ResponseReader): QuizOperation.QuizField =
            QuizOperation.QuizField(__typename = reader.readString(QuizOperation.QuizField.FIELDS[0])!!,
                    quiz = reader.readObject(QuizOperation.QuizField.FIELDS[1], NamedTypedIntReader))
}
