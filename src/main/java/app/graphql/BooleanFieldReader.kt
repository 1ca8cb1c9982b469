/*
 * Builds a Lesson.PreviousLesson by reading its three FIELDS in index order: a string, a custom
 * scalar read as String, and a boolean. Each !! throws if its value is null.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

internal object BooleanFieldReader : (ResponseReader) -> Lesson.PreviousLesson {
  override fun invoke(reader: ResponseReader): Lesson.PreviousLesson {
    return Lesson.PreviousLesson(
        reader.readString(Lesson.PreviousLesson.FIELDS[0])!!,
        reader.readCustomType<String>(Lesson.PreviousLesson.FIELDS[1] as ResponseField.CustomTypeField)!!,
        reader.readBoolean(Lesson.PreviousLesson.FIELDS[2])!!
    )
  }
}
