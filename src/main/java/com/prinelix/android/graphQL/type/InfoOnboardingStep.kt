/*
 * Holds a single compile-time constant, value, which is always zero.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class InfoOnboardingStep {
  companion object {
    const val type: ObjectType = ObjectType.Builder(name = "InfoOnboardingStep").build()
  }
}
