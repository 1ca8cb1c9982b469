/*
 * Keeps a zero typeIndex, and its companion init starts an ObjectType builder for
 * SubscriptionNotActiveProblem with IProblem.type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class SubscriptionNotActiveProblem {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SubscriptionNotActiveProblem").build()
  }
}
