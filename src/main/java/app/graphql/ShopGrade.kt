/*
 * Holds a grade record with an id, a name and an optional image URL, and writes it back out
 * through marshaller in FIELDS order; no reader is defined for it here.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class ShopGrade(
    val __typename: String,
    val id: String,
    val name: String,
    val imageUrl: String?
) {

    companion object {
        /**
         * imageUrl is the only nullable entry; id uses the ID custom scalar.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forString("imageUrl", "imageUrl", null, true, null)
        )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        // id is written through the custom-type path for the ID scalar.
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(FIELDS[2], name)
        writer.writeString(FIELDS[3], imageUrl)
    }
}
