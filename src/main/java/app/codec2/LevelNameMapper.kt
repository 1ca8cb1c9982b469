package app.codec2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object LevelNameMapper : Function1<ResponseReader, ContentByQrCodeQuery.UnlinkedCourse> {
  override fun invoke(reader: ResponseReader): ContentByQrCodeQuery.UnlinkedCourse {
      val typename = reader.readString(ContentByQrCodeQuery.UnlinkedCourse.FIELDS[0])!!
      // The cast throws ClassCastException unless FIELDS[1] is a CustomTypeField; the id must also
      // be non-null.
      val id = reader.readCustomType<String>(ContentByQrCodeQuery.UnlinkedCourse.FIELDS[1] as ResponseField.CustomTypeField)!!
      return ContentByQrCodeQuery.UnlinkedCourse(typename, id)
  }
}
