package app.graphql

import app.query.FieldReader
import app.query.ResponseField

object ScalarPairReader : Function1<FieldReader, QuizQuestion.AsTextAnswer> {
    override fun invoke(reader: FieldReader): QuizQuestion.AsTextAnswer {
        val typename = reader.readString(QuizQuestion.AsTextAnswer.responseFields[0])!!
        // text stays uncast and keeps whatever readCustom returns. A null throws
        // NullPointerException.
        val text = reader.readCustom(QuizQuestion.AsTextAnswer.responseFields[1]  as ResponseField.CustomTypeField)!!
        return QuizQuestion.AsTextAnswer(typename, text)
    }

}
