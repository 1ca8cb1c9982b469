/*
 * Compiled Apollo selections for the phone-submission step of account entry, reached from __root
 * through account, enter and submitPhone. The payload is polymorphic. On the success type the
 * non-null verification is read through the shared Verification fragment, and on FormProblem the
 * shared form-problem fields plus message are read. Callers therefore branch on __typename to
 * handle either a verification or a form problem. Lists are declared child-first because object
 * properties initialize in textual order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.FormProblemSelections
import com.prinelix.android.graphQL.fragment.selections.VerificationSelections
import com.prinelix.android.graphQL.type.AccountEnterMScope
import com.prinelix.android.graphQL.type.AccountEnterSubmitPhonePayload
import com.prinelix.android.graphQL.type.AccountMScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Verification

object SubmitPhoneMutationSelections {
  /**
   * __typename is requested inside the verification object, so the shared Verification fragment
   * applies only when the concrete type is Verification.
   */
  @JvmField
  val __Verification = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Verification",
      possibleTypes = listOf(
        "Verification"
      )
    ).selections(
      selections = VerificationSelections.verificationFields
    ).build()
  )

  /**
   * On the success branch verification is non-null, so a success payload without it is a parse
   * error.
   */
  @JvmField
  val __verification = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "verification",
      type = Verification.type.notNull()
    ).selections(
      selections = __Verification
    ).build()
  )

  /**
   * On the FormProblem branch the shared fragment's fields are merged with a separately selected
   * nullable message.
   */
  @JvmField
  val __FormProblem = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FormProblem",
      possibleTypes = listOf(
        "FormProblem"
      )
    ).selections(
      selections = FormProblemSelections.formProblemSelections
    ).build(),
    CompiledField.Builder(name = "message", type = GraphQLString.type).build()
  )

  /**
   * The two fragments have disjoint type conditions, so at most one matches a given payload's
   * __typename; a type that is neither yields only __typename.
   */
  @JvmField
  val __submitPhone = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountEnterSubmitPhoneSuccess",
      possibleTypes = listOf(
        "AccountEnterSubmitPhoneSuccess"
      )
    ).selections(
      selections = __verification
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FormProblem",
      possibleTypes = listOf(
        "FormProblem"
      )
    ).selections(
      selections = __FormProblem
    ).build()
  )

  /**
   * This is the sub-selection inside enter; submitPhone's type comes from payloadType and is not
   * wrapped in notNull here.
   */
  @JvmField
  val __enter = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "submitPhone",
      type = AccountEnterSubmitPhonePayload.type
    ).arguments(
      arguments = listOf(CompiledArgument.Builder(AccountEnterMScope.recaptchaArgumentDefinition).build())
    ).selections(
      selections = __submitPhone
    ).build()
  )

  /**
   * enter is typed by AccountEnterMScope.type and is non-null, so a missing enter object
   * fails parsing.
   */
  @JvmField
  val __account = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "enter",
      type = AccountEnterMScope.type.notNull()
    ).selections(
      selections = __enter
    ).build()
  )

  /**
   * Root list of the operation handed to the runtime; every list above is reached only through it.
   */
  @JvmField
  val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "account",
      type = AccountMScope.type.notNull()
    ).selections(
      selections = __account
    ).build()
  )
}
