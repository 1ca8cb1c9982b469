package app.graphql

import app.graphql.input.CustomScalarType

data class ShopGrade(
    val __typename: String,
    val id: String,
    val name: String,
    val imageUrl: String?
) {

    companion object {
        /**
         * Only imageUrl is flagged nullable, matching the String? property. All other fields are
         * required.
         */
        val FIELDS = arrayOf(
            forString("__typename", "__typename", null, false, null),
            forCustomType("id", "id", null, false, CustomScalarType.ID, null),
            forString("name", "name", null, false, null),
            forString("imageUrl", "imageUrl", null, true, null)
        )
    }
}
