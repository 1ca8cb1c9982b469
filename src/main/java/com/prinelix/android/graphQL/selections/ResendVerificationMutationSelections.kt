/*
 * Describes the response shape of a mutation that resends a verification code: account, then
 * resendVerificationCode with one argument, then a payload whose __typename decides the branch. A
 * success branch returns the verification object with the fields listed in VerificationSelections,
 * a Problem branch returns a message, and any other type yields only __typename. Lists are built
 * from those declared above them and must stay in that order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.VerificationSelections
import com.prinelix.android.graphQL.type.AccountMScope
import com.prinelix.android.graphQL.type.AccountResendVerificationCodePayload
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Verification

object ResendVerificationMutationSelections {
    /**
     * The verification object repeats __typename next to the Verification fragment so Apollo can
     * match it against that fragment's possibleTypes. An object typed Verification then receives
     * the fragment's fields.
     */
    val verificationSelections =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Verification",
                possibleTypes = listOf("Verification")
            ).selections(selections = VerificationSelections.verificationFields).build()
        )

    val verificationFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "verification",
                type = Verification.type.notNull()
            ).selections(selections = verificationSelections).build()
        )

    /**
     * message is nullable, so a Problem result may arrive with no text.
     */
    val messageFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "message",
                type = GraphQLString.type
            ).build()
        )

    /**
     * Example: __typename AccountResendVerificationCodeSuccess selects verification, and Problem
     * selects message. The two fragments never apply together, because each lists a single type.
     */
    val resendVerificationResultSelections =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "AccountResendVerificationCodeSuccess",
                possibleTypes = listOf("AccountResendVerificationCodeSuccess")
            ).selections(verificationFieldSelections).build(),
            CompiledFragment.Builder(
                typeCondition = "Problem",
                possibleTypes = listOf("Problem")
            ).selections(messageFieldSelections).build()
        )

    val resendVerificationFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "resendVerificationCode",
                type = AccountResendVerificationCodePayload.type
            ).arguments(
                listOf(CompiledArgument.Builder(AccountMScope.argumentDefinition1).build())
            ).selections(selections = resendVerificationResultSelections).build()
        )

    val accountFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "account",
                type = AccountMScope.type.notNull()
            ).selections(selections = resendVerificationFieldSelections).build()
        )
}
