/*
 * Carries the inputs for resending a verification code: an optional recaptcha value and a required
 * token string. Equality checks both fields, and the hash combines both.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

class AccountResendVerificationCodeInput(
    val recaptcha: Optional<RecaptchaInput?>,
    val verificationToken: String
) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountResendVerificationCodeInput) return false

      // Apollo's Optional keeps Absent apart from Present(null), so those two inputs are unequal
      // even when their tokens match.
      if (recaptcha != other.recaptcha) return false
      if (verificationToken != other.verificationToken) return false

      return true
    }

    override fun hashCode(): Int {
      // Computes 31 * hash(recaptcha) + hash(token). With hashes 1 and 4, the result is 35.
      var result = recaptcha.hashCode()
      result = 31 * result + verificationToken.hashCode()
      return result
    }

    override fun toString(): String = "AccountResendVerificationCodeInput(recaptcha=$recaptcha, verificationToken=$verificationToken)"
}
