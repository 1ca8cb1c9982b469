/*
 * Builds a SchoolNode.AsVideo from its typename and its custom-scalar id, read in fields order. A
 * null in either one throws.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

public val asVideoReader: (ResponseReader) -> SchoolNode.AsVideo = { reader ->
  val fields = SchoolNode.AsVideo.fields
  val typename = reader.readString(fields[0])!!
  val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
  SchoolNode.AsVideo(typename, id)
}
