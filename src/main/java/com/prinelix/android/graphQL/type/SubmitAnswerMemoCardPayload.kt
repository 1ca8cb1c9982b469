/*
 * Exposes the SubmitAnswerMemoCardPayload union type, built in a run block whose last expression
 * becomes unionType when the companion first loads.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class SubmitAnswerMemoCardPayload {
  companion object {
    val type: UnionType = run {
      // Loads SubmitAnswerMemoCardSuccess before the union is created.
      SubmitAnswerMemoCardSuccess.type
      UnionType("SubmitAnswerMemoCardPayload")
    }
  }
}
