/*
 * Carries an avatar id and a full name as mutation input. Two inputs are equal only when both
 * strings match, and the hash mixes both fields in order.
 */
package com.prinelix.android.graphQL.type


class AccountOnboardingSetUserInfoInput(
    val avatarId: String,
    val fullName: String
) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountOnboardingSetUserInfoInput) return false

      if (avatarId != other.avatarId) return false
      if (fullName != other.fullName) return false

      return true
    }

    override fun hashCode(): Int {
      var result = avatarId.hashCode()
      // Example: an avatar hash of 2 and a name hash of 5 give 31 * 2 + 5 = 67. Swapping the two
      // values gives a different hash.
      result = 31 * result + fullName.hashCode()
      return result
    }

    override fun toString(): String = StringBuilder("AccountOnboardingSetUserInfoInput(avatarId=").append(avatarId).append(", fullName=").append(fullName).append(")").toString()
}
