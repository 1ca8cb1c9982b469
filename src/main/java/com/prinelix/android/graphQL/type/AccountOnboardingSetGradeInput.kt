/*
 * Wraps an optional grade id as mutation input. It is compared and hashed through the Optional
 * wrapper itself, not the raw id.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

class AccountOnboardingSetGradeInput(
    val gradeId: Optional<String?>
) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountOnboardingSetGradeInput) return false

      // Apollo's Optional keeps Absent apart from Present(null), so two inputs that differ that
      // way are unequal.
      if (gradeId != other.gradeId) return false

      return true
    }

    override fun hashCode(): Int {
      return gradeId.hashCode()
    }

    override fun toString(): String = StringBuilder("AccountOnboardingSetGradeInput(").apply {
      append("gradeId=$gradeId")
    }.append(")").toString()
}
