/*
 * Builds a ContentByQrCodeQuery.Lesson from a response reader: the __typename at index 0, a custom
 * scalar at index 1 read as a String, and a nested object at index 2. The cast at index 1 throws a
 * ClassCastException unless that field is a CustomTypeField.
 */
package app.codec2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader


object ProgressInfoReader : Function1<ResponseReader, ContentByQrCodeQuery.Lesson> {
  override fun invoke(responseReader: ResponseReader): ContentByQrCodeQuery.Lesson {
    val fields = ContentByQrCodeQuery.Lesson.FIELDS
    val typename = responseReader.readString(fields[0])!!
    val customValue = responseReader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
    val lessonObject = responseReader.readObject(fields[2], ContentByQrCodeQuizLessonObjectReader)!!
    return ContentByQrCodeQuery.Lesson(typename, customValue, lessonObject)
  }
}
