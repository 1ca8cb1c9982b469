/*
 * Builds a ContentByQrCodeQuery.Lesson1 from three required fields read in FIELDS order, with the
 * nested course object decoded by LevelMapper.
 */
package app.codec2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object InfoReaderTwo : Function1<ResponseReader, ContentByQrCodeQuery.Lesson1> {
  override fun invoke(reader: ResponseReader): ContentByQrCodeQuery.Lesson1 {
      val typename = reader.readString(ContentByQrCodeQuery.Lesson1.FIELDS[0])!!
      // The cast throws ClassCastException if FIELDS[1] is not declared as a CustomTypeField.
      val id = reader.readCustomType<String>(ContentByQrCodeQuery.Lesson1.FIELDS[1] as ResponseField.CustomTypeField)!!
      val course = reader.readObject(ContentByQrCodeQuery.Lesson1.FIELDS[2], LevelMapper)!!
      return ContentByQrCodeQuery.Lesson1(typename, id, course)
  }
}
