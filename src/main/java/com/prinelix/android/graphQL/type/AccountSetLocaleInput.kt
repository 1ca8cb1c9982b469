/*
 * Wraps a locale string as mutation input. Equality and the hash depend only on that string, so
 * the comparison is case-sensitive.
 */
package com.prinelix.android.graphQL.type


class AccountSetLocaleInput(
    val locale: String
) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountSetLocaleInput) return false

      if (locale != other.locale) return false

      return true
    }

    override fun hashCode(): Int {
      return locale.hashCode()
    }

    /**
     * Passes the prefix builder, the locale and the closing parenthesis to
     * ApolloComposeHelpers.appendAndBuild.
     */
    override fun toString(): String = StringBuilder("AccountSetLocaleInput(locale=").append(locale).append(")").toString()
}
