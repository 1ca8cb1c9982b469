/*
 * Wraps an UpdateProfileParams object as mutation input. Equality, the hash and the text form all
 * defer to that object's own equals, hashCode and toString.
 */
package com.prinelix.android.graphQL.type

class AccountUpdateProfileInput(
    val params: UpdateProfileParams
) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountUpdateProfileInput) return false

      if (params != other.params) return false

      return true
    }

    override fun hashCode(): Int {
      return params.hashCode()
    }

    override fun toString(): String = "AccountUpdateProfileInput(params=$params)"
}
