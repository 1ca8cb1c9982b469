package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * fields[1] must be a custom-type descriptor or the cast fails; both values are required.
 */
public val asVideoReader: (ResponseReader) -> ShortContent.AsVideo = { reader ->
  val fields = ShortContent.AsVideo.FIELDS
  val typename = reader.readString(fields[0])!!
  val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
  ShortContent.AsVideo(typename, id)
}
