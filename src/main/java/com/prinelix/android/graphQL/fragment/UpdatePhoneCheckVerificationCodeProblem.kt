/*
 * Models the result of a phone verification-code check as a fragment. It holds an optional
 * message, a list of problem fields that each wrap a form-field message and name, and a typed
 * wrapper around the shared Verification fragment.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class UpdatePhoneCheckVerificationCodeProblem(
  val message: String?,
  val fields: List<Field>,
  val verification: Verification,
) : Fragment.Data {
  data class Field(
    val __typename: String,
    val onFormProblemField: OnFormProblemField,
  )

  data class OnFormProblemField(
    val message: String,
    val name: String,
  )

  data class Verification(
    val __typename: String,
    val onVerification: OnVerification,
  )

  data class OnVerification(
    val __typename: String,
    val verification: com.prinelix.android.graphQL.fragment.Verification,
  )
}
