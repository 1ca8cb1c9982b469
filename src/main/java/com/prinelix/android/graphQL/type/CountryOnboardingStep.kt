/*
 * Exposes one constant, value, fixed at 0 on the companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class CountryOnboardingStep {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CountryOnboardingStep").build()
  }
}
