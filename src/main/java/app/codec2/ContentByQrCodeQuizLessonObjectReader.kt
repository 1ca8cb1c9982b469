/*
 * Reads a Course of ContentByQrCodeQuery from its __typename and its custom-scalar id. Both are
 * required.
 */
package app.codec2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ContentByQrCodeQuizLessonObjectReader : Function1<ResponseReader, ContentByQrCodeQuery.Course> {
  override fun invoke(reader: ResponseReader): ContentByQrCodeQuery.Course {
      val typename = reader.readString(ContentByQrCodeQuery.Course.FIELDS[0])!!
      // The cast throws ClassCastException unless FIELDS[1] is declared as a custom-type field.
      val id = reader.readCustomType<String>(ContentByQrCodeQuery.Course.FIELDS[1] as ResponseField.CustomTypeField)!!
      return ContentByQrCodeQuery.Course(typename, id)
  }
}
