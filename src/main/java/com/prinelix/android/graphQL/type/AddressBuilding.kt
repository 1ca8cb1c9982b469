/*
 * Enumerates building kinds, and each rawValue equals its constant name. The static EnumType lists
 * only APARTMENT and HOUSE and leaves out UNKNOWN__.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class AddressBuilding(
    val rawValue: String
) {
    APARTMENT("APARTMENT"),

    HOUSE("HOUSE"),

    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        @JvmField
        val type = EnumType(
                "AddressBuilding",
                listOf("APARTMENT", "HOUSE")
            )
    }
}
