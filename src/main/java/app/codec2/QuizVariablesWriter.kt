/*
 * Writes the two query variables as ID custom scalars taken from the QuizQuery instance, lessonId
 * first and then quizId, under the names QUERY_DOCUMENT declares.
 */
package app.codec2

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class QuizVariablesWriter(private val query:QuizQuery) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("lessonId", CustomScalarType.ID, query.lessonId)
    writer.writeCustom("quizId", CustomScalarType.ID, query.quizId)
  }
}
