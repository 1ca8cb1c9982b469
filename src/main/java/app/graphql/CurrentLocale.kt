/*
 * Holds a locale entry from a GraphQL response and writes it back through a
 * ResponseFieldMarshaller, emitting __typename, value and name in the positional order of FIELDS.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class CurrentLocale(
    val typename: String,
    val value: String,
    val name: String
) {
    companion object {
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("value", "value", null, false, CustomScalarType.ID, null),
            ResponseField.forString("name", "name", null, false, null)
        )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], typename)
        // writeCustom takes a CustomTypeField, so this cast depends on index 1 being built with
        // forCustomType.
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, value)
        writer.writeString(FIELDS[2], name)
    }
}
