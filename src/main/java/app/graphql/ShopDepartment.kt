/*
 * Holds a shop department's typename, ID-typed id and name. The companion invoke reads them from a
 * response and marshaller writes them back, both indexing the same three-entry FIELDS array in
 * order. Every field is required, so a missing value throws on its `!!` assertion.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class ShopDepartment(
    val __typename: String,
    val id: String,
    val name: String,
) {
    companion object {
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
            ResponseField.forString("name", "name", null, false, null),
        )

        operator fun invoke(reader: ResponseReader): ShopDepartment = ShopDepartment(
            __typename = reader.readString(FIELDS[0])!!,
            id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
            name = reader.readString(FIELDS[2])!!,
        )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        // id uses writeCustom with the CustomTypeField cast, mirroring the readCustomType call in
        // invoke.
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(FIELDS[2], name)
    }
}
