/*
 * Reads ContentByQrCodeQuery.Course3 from __typename and a custom-typed id, both required; a
 * missing value throws, and the cast fails unless FIELDS[1] is a custom type field.
 */
package app.codec2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object LevelNameMapper : Function1<ResponseReader, ContentByQrCodeQuery.Course3> {
  override fun invoke(reader: ResponseReader): ContentByQrCodeQuery.Course3 {
      val typename = reader.readString(ContentByQrCodeQuery.Course3.FIELDS[0])!!
      val id = reader.readCustomType<String>(ContentByQrCodeQuery.Course3.FIELDS[1] as ResponseField.CustomTypeField)!!
      return ContentByQrCodeQuery.Course3(typename, id)
  }
}
