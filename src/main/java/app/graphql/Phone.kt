/*
 * Represents a phone number returned by GraphQL and writes it back out through a response
 * marshaller. responseFields lists the four fields in constructor order, and marshaller writes
 * each value against the field at the same index.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

public data class Phone(
  public val typename: String,
  public val country: String,
  public val countryCode: Any,
  public val number: String
) {
  public override fun toString(): String =
      "Phone(__typename=$typename, country=$country, countryCode=$countryCode, number=$number)"

  public companion object {
    public val responseFields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
        "__typename", null, false, null), ResponseField.forString("country", "country", null, false,
        null), ResponseField.forCustomType("countryCode", "countryCode", null, false,
        CustomScalarType.COUNTRYPHONECODE, null), ResponseField.forString("number", "number", null,
        false, null))
  }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(responseFields[0], typename)
        writer.writeString(responseFields[1], country)
        // The cast holds because index 2 is built with forCustomType; countryCode is typed as Any
        // and handed to the writer under the COUNTRYPHONECODE scalar type.
        writer.writeCustom(responseFields[2] as ResponseField.CustomTypeField, countryCode)
        writer.writeString(responseFields[3], number)
    }
}
