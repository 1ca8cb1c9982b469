/*
 * Has one named login type, PHONE, plus UNKNOWN__. rawValue holds the string, and the schema
 * list holds only PHONE.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class VerificationLoginType(
    val rawValue: String
) {
    PHONE("PHONE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("VerificationLoginType", listOf("PHONE"))
    }
}
