/*
 * Builds a QuizPassingAnswer.AsQuizPassingTextAnswer from a response object. It reads the type
 * name first, then reads the single text-answer fragment and builds a QuizPassingTextAnswer from
 * five fields in that fragment's reader.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object OrderItemsReader : Function1<ResponseReader, QuizPassingAnswer.AsQuizPassingTextAnswer> {
    public override operator fun invoke(reader: ResponseReader): QuizPassingAnswer.AsQuizPassingTextAnswer {
        // The five FIELDS indices must follow the constructor's order: string, custom String,
        // boolean, boolean, custom Any. Every read is forced with !!, so a missing type name,
        // fragment or fragment field throws NullPointerException instead of producing a partial
        // answer.
        return QuizPassingAnswer.AsQuizPassingTextAnswer(
                reader.readString(QuizPassingAnswer.AsQuizPassingTextAnswer.RESPONSE_FIELDS[0])!!,
                QuizPassingAnswer.AsQuizPassingTextAnswer.Fragments(
                        reader.readFragment(QuizPassingAnswer.AsQuizPassingTextAnswer.Fragments.RESPONSE_FIELDS[0]) { r ->
                            QuizPassingTextAnswer(r.readString(QuizPassingTextAnswer.FIELDS[0])!!,
                                    r.readCustomType<String>(QuizPassingTextAnswer.FIELDS[1] as ResponseField.CustomTypeField)!!,
                                    r.readBoolean(QuizPassingTextAnswer.FIELDS[2])!!,
                                    r.readBoolean(QuizPassingTextAnswer.FIELDS[3])!!,
                                    r.readCustomType<Any>(QuizPassingTextAnswer.FIELDS[4] as ResponseField.CustomTypeField)!!)
                        }!!
                )
        )
    }
}
