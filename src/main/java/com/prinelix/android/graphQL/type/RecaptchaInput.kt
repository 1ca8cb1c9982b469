/*
 * Carries a reCAPTCHA site key and token as an input value compared field by field.
 */
package com.prinelix.android.graphQL.type

class RecaptchaInput(
  val siteKey: String,
  val token: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RecaptchaInput) return false
    if (siteKey != other.siteKey) return false
    if (token != other.token) return false

    return true
  }

  /**
   * The hash is siteKey's hash times 31 plus token's; for example, hashes 2 and 5 give 67.
   */
  override fun hashCode(): Int {
    var result = siteKey.hashCode() * 31
    result += token.hashCode()

    return result
  }

  override fun toString(): String = "RecaptchaInput(siteKey=$siteKey, token=$token)"
}
