/*
 * Maps the root of a QuizQuery response by reading the lesson object at Data.FIELDS[0] with
 * CourseMapper; a missing lesson throws NullPointerException.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class QuizDataMapper : ResponseFieldMapper<QuizQuery.Data> {
  override fun map(responseReader: ResponseReader): QuizQuery.Data = QuizQuery.Data(
      lesson = responseReader.readObject<QuizQuery.Lesson>(QuizQuery.Data.FIELDS[0], CourseMapper)
   ?: throw kotlin.NullPointerException()
  )
}
