/*
 * PhoneCountry holds one country entry from a response: native and English names, a code, and a
 * phone code kept as an untyped custom scalar. marshaller writes all five values back out.
 * RESPONSE_FIELDS marks every field as required and fixes the index each write uses.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class PhoneCountry(
    val __typename: String,
    val nativeName: String,
    val englishName: String,
    val code: String,
    val phoneCode: Any
) {
    companion object {
        val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("nativeName", "nativeName", null, false, null), ResponseField.forString("englishName", "englishName", null, false, null),
            ResponseField.forString("code", "code", null, false, null), ResponseField.forCustomType("phoneCode", "phoneCode", null, false, CustomScalarType.COUNTRYPHONECODE, null)
        )

    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], nativeName)
        writer.writeString(RESPONSE_FIELDS[2], englishName)
        writer.writeString(RESPONSE_FIELDS[3], code)
        // The phone code goes through writeCustom with the COUNTRYPHONECODE field. Its written
        // form therefore comes from the custom scalar handling, not from a plain string write.
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, phoneCode)
    }
}
