/*
 * Describes what is read back from a phone verification code check result: a message, a list of
 * form fields with their names and messages, and the verification record. updatePhoneCheckFields
 * is the root. The lists above it feed its fields and are declared first so they exist when it is
 * built. Verification data comes from VerificationSelections.verificationFields through fragment
 * wrappers.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.prinelix.android.graphQL.type.FormProblemField
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Verification

object UpdatePhoneCheckVerificationCodeProblemSelections {
    /**
     * Each entry of fields reports only its message and name.
     */
    val formProblemFieldSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                name = "message",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = GraphQLString.type.notNull()
            ).build(),
        )

    /**
     * Pairs __typename with a FormProblemField fragment so each element of fields receives
     * formProblemFieldSelections.
     */
    val formProblemFragmentSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "FormProblemField",
                possibleTypes = listOf(
                    "FormProblemField"
                ),
            ).selections(
                selections = formProblemFieldSelections,
            ).build(),
        )

    /**
     * Inner wrapper that applies VerificationSelections.verificationFields when __typename is
     * Verification.
     */
    val verificationFragmentSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Verification",
                possibleTypes = listOf(
                    "Verification"
                ),
            ).selections(
                selections = VerificationSelections.verificationFields,
            ).build(),
        )

    /**
     * Used by the verification field. Its fragment body is verificationFragmentSelections, which
     * itself holds __typename and a second Verification fragment. As a result, the verification
     * fields sit two fragment levels deep and __typename is selected at both levels.
     */
    val verificationDetailSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Verification",
                possibleTypes = listOf(
                    "Verification"
                ),
            ).selections(
                selections = verificationFragmentSelections,
            ).build(),
        )

    /**
     * message is built through ApolloComposeHelpers.compiledField, and fields uses
     * ApolloComposeHelpers.compiledNonNullObject around FormProblemField. verification wraps
     * Verification.type with CompiledGraphQL.b and reads its data through
     * verificationDetailSelections.
     */
    val updatePhoneCheckFields: List<CompiledField> =
        listOf(
            CompiledField.Builder(name = "message", type = GraphQLString.type).build(),
            CompiledField.Builder(
                name = "fields",
                type = FormProblemField.type.notNull().list().notNull(),
            ).selections(
                selections = formProblemFragmentSelections,
            ).build(),
            CompiledField.Builder(
                name = "verification",
                type = Verification.type.notNull(),
            ).selections(
                selections = verificationDetailSelections,
            ).build(),
        )
}
