/*
 * Reads a course of DrabeRexQuery with two required fields: __typename and an id.
 */
package app.codec2

import app.codec2.DrabeRexQuery.Course
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object StringFieldMapper : Function1<ResponseReader, DrabeRexQuery.Course> {
  override fun invoke(reader: ResponseReader): Course {
    val __typename: String = reader.readString(Course.RESPONSE_FIELDS[0])!!
    // The cast requires the second field to be declared as a CustomTypeField, and the id is
    // decoded through the scalar adapter for String.
    val id: String = reader.readCustomType<String>(Course.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
    return Course(
      __typename = __typename,
      id = id
    )
  }
}
