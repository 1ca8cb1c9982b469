package app.graphql

import app.graphql.input.CustomScalarType
import app.query.ResponseField

data class PhoneCountry(
    val __typename: String,
    val nativeName: String,
    val englishName: String,
    val code: String,
    val phoneCode: Any
) {
    companion object {
        /**
         * All five entries are non-optional, and their order matches the constructor properties.
         */
        val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("nativeName", "nativeName", null, false, null), ResponseField.forString("englishName", "englishName", null, false, null),
            ResponseField.forString("code", "code", null, false, null), ResponseField.forCustomType("phoneCode", "phoneCode", null, false, CustomScalarType.COUNTRYPHONECODE, null)
        )

    }
}
