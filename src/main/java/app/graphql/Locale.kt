/*
 * Holds one locale entry (a typename, an ID-typed value and a name) and converts it between a
 * GraphQL response and Kotlin. The companion invoke reads the three FIELDS entries in order and
 * asserts each non-null. marshaller writes the same entries back in the same order, so the FIELDS
 * indexes tie the two directions together.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class Locale(
    val __typename: String,
    var value: String,
    val name: String
) {
    companion object {
        /**
         * value is declared with the ID custom scalar, so it is read through readCustomType with
         * the ResponseField.CustomTypeField cast, not readString.
         */
        val FIELDS = arrayOf(
            ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
            ),
            ResponseField.forCustomType(
                "value",
                "value",
                null,
                false,
                CustomScalarType.ID,
                null
            ),
            ResponseField.forString(
                "name",
                "name",
                null,
                false,
                null
            )
        )

        operator fun invoke(reader: ResponseReader): Locale = Locale(
            __typename = reader.readString(FIELDS[0])!!,
            value = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
            name = reader.readString(FIELDS[2])!!
        )
    }

    /**
     * value goes out through writeCustom with the CustomTypeField cast, matching how invoke reads
     * it, while the other two are written as plain strings.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, value)
        writer.writeString(FIELDS[2], name)
    }
}
