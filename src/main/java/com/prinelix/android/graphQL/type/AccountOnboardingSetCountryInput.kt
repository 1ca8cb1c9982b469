/*
 * Wraps a country id as mutation input with value equality: two inputs match when their countryId
 * strings are equal, and the hash is that string's hash.
 */
package com.prinelix.android.graphQL.type


class AccountOnboardingSetCountryInput(
    val countryId: String
) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountOnboardingSetCountryInput) return false

      if (countryId != other.countryId) return false

      return true
    }

    override fun hashCode(): Int {
      return countryId.hashCode()
    }

    /**
     * Passes the prefix builder, the id and the closing parenthesis to
     * ApolloComposeHelpers.appendAndBuild.
     */
    override fun toString(): String = StringBuilder("AccountOnboardingSetCountryInput(countryId=").append(countryId).append(")").toString()
}
