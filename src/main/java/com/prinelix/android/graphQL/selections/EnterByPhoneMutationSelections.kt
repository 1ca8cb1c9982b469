/*
 * Describes, as Apollo compiled selections, the response shape of the OTP enter mutation: account,
 * then enter, then byOtp. The byOtp payload is either a success carrying the current user or a
 * problem carrying a message, form problem fields and a verification. Each list is the child
 * selection set of one field, and each later list nests earlier ones, so the tree is built from
 * the leaves upward with accountSelections as its root. Fragments keyed on a type condition sit
 * beside a __typename field, so the concrete type named in the response decides which branch's
 * fields are read.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.LocaleSelections
import com.prinelix.android.graphQL.fragment.selections.OnboardingUserStepSelections
import com.prinelix.android.graphQL.fragment.selections.VerificationSelections
import com.prinelix.android.graphQL.type.AccountEnterByOtpPayload
import com.prinelix.android.graphQL.type.AccountEnterMScope
import com.prinelix.android.graphQL.type.AccountMScope
import com.prinelix.android.graphQL.type.CurrentUser
import com.prinelix.android.graphQL.type.FormProblemField
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Locale
import com.prinelix.android.graphQL.type.Verification

/**
 * Object properties are initialised in declaration order, which is why every list here refers only
 * to lists declared above it.
 */
object EnterByPhoneMutationSelections {
    /** Selections of the user's locale. */
    val localeSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Locale",
            possibleTypes = listOf("Locale"),
        ).apply {
            // The Locale fragment reuses the shared locale fields, so any change to
            // LocaleSelections.localeFields also changes what this mutation reads.
            selections(LocaleSelections.localeFields)
        }.build(),
    )

    /** Selections of the current user. */
    val currentUserSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "CurrentUser",
            possibleTypes = listOf("CurrentUser"),
        ).apply {
            // The onboarding fields come from the shared OnboardingUserStepSelections list and
            // apply only when the user's __typename is CurrentUser.
            selections(OnboardingUserStepSelections.onboardingSelections)
        }.build(),
        CompiledField.Builder("locale", Locale.type.notNull()).apply {
            // locale is non-null, so each user yields a Locale object read through its own
            // __typename and Locale fragment.
            selections(localeSelections)
        }.build(),
    )

    /** Selections of a successful OTP entry. */
    val userSelections = listOf(
        CompiledField.Builder("user", CurrentUser.type.notNull()).apply {
            // The user field is non-null inside a success, so a success payload always carries a
            // CurrentUser.
            selections(currentUserSelections)
        }.build(),
    )

    /** Message and name of a form problem field. */
    val problemFieldSelections = listOf(
        CompiledField.Builder("message", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    )

    /** Selections of the verification. */
    val verificationSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Verification",
            possibleTypes = listOf("Verification"),
        ).apply {
            // Verification data is delegated to the shared
            // VerificationSelections.verificationFields, which is read under the Verification
            // fragment.
            selections(VerificationSelections.verificationFields)
        }.build(),
    )

    /** Selections of an OTP entry problem. */
    val verificationProblemSelections = listOf(
        CompiledField.Builder(name = "message", type = GraphQLString.type).build(),
        CompiledField.Builder(
            "fields",
            FormProblemField.type.notNull().list().notNull(),
        ).apply {
            // Each entry of fields carries the non-null message and name from
            // problemFieldSelections, while the problem's own message is built through
            // SelectionHelpers instead.
            selections(problemFieldSelections)
        }.build(),
        CompiledField.Builder("verification", Verification.type.notNull()).apply {
            // verification is non-null, so every EnterByOtpProblem response must include a
            // Verification object.
            selections(verificationSelections)
        }.build(),
    )

    /** Selections of the byOtp payload. */
    val enterByOtpPayloadSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "AccountEnterByOtpSuccess",
            possibleTypes = listOf("AccountEnterByOtpSuccess"),
        ).apply {
            // Applies only when __typename is AccountEnterByOtpSuccess; the user then comes from
            // userSelections.
            selections(userSelections)
        }.build(),
        CompiledFragment.Builder(
            typeCondition = "EnterByOtpProblem",
            possibleTypes = listOf("EnterByOtpProblem"),
        ).apply {
            // Applies only when __typename is EnterByOtpProblem; a payload whose typename matches
            // neither fragment yields only its __typename.
            selections(verificationProblemSelections)
        }.build(),
    )

    /** Selections of enter.byOtp. */
    val byOtpSelections = listOf(
        CompiledField.Builder("byOtp", AccountEnterByOtpPayload.type).apply {
            CompiledArgument.Builder(
                definition = AccountEnterMScope.phoneArgumentDefinition,
            )
            arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name = "input").build()).value(CompiledVariable("input")).build()))
            // byOtp is nullable, unlike enter and account, so the whole payload, including both
            // fragments, may be absent.
            selections(enterByOtpPayloadSelections)
        }.build(),
    )

    /** Selections of account.enter. */
    val enterSelections = listOf(
        CompiledField.Builder("enter", AccountEnterMScope.type.notNull()).apply {
            // enter is non-null and only exposes byOtp here, so nothing else under
            // AccountEnterMScope is read.
            selections(byOtpSelections)
        }.build(),
    )

    /** Root selections of the mutation. */
    val accountSelections = listOf(
        CompiledField.Builder("account", AccountMScope.type.notNull()).apply {
            // account is the single root field of the mutation and is non-null.
            selections(enterSelections)
        }.build(),
    )
}
