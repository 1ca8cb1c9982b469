/*
 * Converts a GraphQL object with a type name, an ID and a name between an Apollo response and a
 * PartTerm value. The companion's invoke reads it and marshaller writes it, both by index into
 * RESPONSE_FIELDS.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class PartTerm(
  val __typename: String,
  val id: String,
  val name: String
) {
  companion object {
    operator fun invoke(reader: ResponseReader): PartTerm {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // RESPONSE_FIELDS is typed as plain ResponseField, so this cast is needed to use the
      // custom-type reader. It holds because index 1 is built with forCustomType and the ID
      // scalar.
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val name = reader.readString(RESPONSE_FIELDS[2])!!
      return PartTerm(
          __typename = __typename,
          id = id,
          name = name
      )
    }

    val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
    )
  }

  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], name)
  }
}
