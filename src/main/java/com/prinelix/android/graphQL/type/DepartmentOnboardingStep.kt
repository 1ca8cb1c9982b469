/*
 * Exposes a zero Int type marker on the companion.
 */
package com.prinelix.android.graphQL.type

class DepartmentOnboardingStep {
  companion object {
    val type: Int = 0
  }
}
