package app.codec2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ProfileMapper : (ResponseReader) -> QuizQuestionCommentsQuery.AsQuestion {
    /**
     * Field 2 is a custom scalar read as String, so the cast fails unless fields[2] is a custom
     * type field. Fields 1 and 4 are required objects.
     */
    override operator fun invoke(reader: ResponseReader): QuizQuestionCommentsQuery.AsQuestion {
        val f = QuizQuestionCommentsQuery.AsQuestion.fields
        return QuizQuestionCommentsQuery.AsQuestion(
            reader.readString(f[0])!!,
            reader.readObject(f[1], SimpleRefMapper)!!,
            reader.readCustomType<String>(f[2] as ResponseField.CustomTypeField)!!,
            reader.readInt(f[3])!!,
            reader.readObject(f[4], NameValueMapper)!!,
        )
    }
}
