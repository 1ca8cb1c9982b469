/*
 * Exposes a constant typeIndex of zero, which the matching payload reads.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class SubmitAnswerMemoCardSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SubmitAnswerMemoCardSuccess").build()
  }
}
