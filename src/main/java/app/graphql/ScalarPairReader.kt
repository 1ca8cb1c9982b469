/*
 * Builds QuizQuestion.AsTextAnswer by reading the typename, then the answer text as a custom
 * scalar kept as Any. Both are unwrapped with !!, so a null for either throws
 * NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField

object ScalarPairReader : Function1<ResponseReader, QuizQuestion.AsTextAnswer> {
    override fun invoke(reader: ResponseReader): QuizQuestion.AsTextAnswer {
        val typename = reader.readString(QuizQuestion.AsTextAnswer.responseFields[0])!!
        val text = reader.readCustomType<Any>(QuizQuestion.AsTextAnswer.responseFields[1]  as ResponseField.CustomTypeField)!!
        return QuizQuestion.AsTextAnswer(typename, text)
    }

}
