/*
 * Writes the query's variables into an Apollo input writer: the three IDs as the ID custom scalar
 * and, only when defined, startFrom as a plain string, under the names that QUERY_DOCUMENT
 * declares.
 */
package app.codec2

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class QuizQuestionCommentsVariablesMarshaller(
    val query: QuizQuestionCommentsQuery,
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("lessonId", CustomScalarType.ID, query.lessonId)
        writer.writeCustom("quizId", CustomScalarType.ID, query.quizId)
        writer.writeCustom("questionId", CustomScalarType.ID, query.questionId)
        // The cursor is only written when the caller defined it
        if (query.startFrom.defined) writer.writeString("startFrom", query.startFrom.value)
    }
}
