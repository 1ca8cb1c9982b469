/*
 * Describes, as Apollo compiled selections, which fields of a verification object are requested
 * and how their types are shaped, so a response can be read and stored field by field. The phone
 * sub-selection is built first and then nested inside the verification list under the phone field.
 * Both lists are built once, in the init block, when the object is first accessed, and are
 * read-only afterwards.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CountryPhoneCode
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Phone
import com.prinelix.android.graphQL.type.VerificationKind
import com.prinelix.android.graphQL.type.VerificationLoginType
import com.prinelix.android.graphQL.type.VerificationStatus

object VerificationSelections {
    /**
     * Top-level selection in which delay, kind, token, loginType and status are all non-null,
     * while phone is the only nullable field and carries its own nested selection.
     */
    val verificationFields: List<CompiledField>

    val phoneFields: List<CompiledField>

    init {
        // Assigned before verificationFields because that list embeds phoneFields, and reading a
        // val before its assignment in the init block would not compile.
        phoneFields = listOf(
            CompiledField.Builder(
                name = "countryCode",
                type = CountryPhoneCode.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "number",
                type = GraphQLString.type.notNull(),
            ).build(),
        )

        verificationFields = listOf(
            CompiledField.Builder(
                name = "delay",
                type = GraphQLInt.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "kind",
                type = VerificationKind.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "token",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "phone",
                type = Phone.type
            ).selections(phoneFields).build(),
            CompiledField.Builder(
                name = "loginType",
                type = VerificationLoginType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "status",
                type = VerificationStatus.type.notNull()
            ).build(),
        )
    }
}
