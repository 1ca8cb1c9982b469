/*
 * The InfoOnboardingStep object type.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class InfoOnboardingStep {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InfoOnboardingStep").build()
  }
}
