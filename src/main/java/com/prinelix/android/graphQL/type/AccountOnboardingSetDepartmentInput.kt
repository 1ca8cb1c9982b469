/*
 * Wraps a department id as mutation input. Two inputs are equal exactly when their departmentId
 * strings are equal, and the hash is that string's hash.
 */
package com.prinelix.android.graphQL.type


class AccountOnboardingSetDepartmentInput(
    val departmentId: String
) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountOnboardingSetDepartmentInput) return false

      if (departmentId != other.departmentId) return false

      return true
    }

    override fun hashCode(): Int {
      return departmentId.hashCode()
    }

    /**
     * Passes the prefix builder, the id and the closing parenthesis to
     * ApolloComposeHelpers.appendAndBuild.
     */
    override fun toString(): String = StringBuilder("AccountOnboardingSetDepartmentInput(departmentId=").append(departmentId).append(")").toString()
}
