/*
 * Exposes a zero Int type marker on the companion.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class DepartmentOnboardingStep {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "DepartmentOnboardingStep").build()
  }
}
