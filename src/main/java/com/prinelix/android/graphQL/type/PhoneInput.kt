/*
 * Holds a phone as country code and number, with equality and hashing both based on exactly these
 * two fields.
 */
package com.prinelix.android.graphQL.type

class PhoneInput(
  val countryCode: String,
  val number: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other is PhoneInput) {
        if(this.countryCode == other.countryCode && this.number == other.number) {
          return true
        }
    }

    return false
  }

  override fun hashCode(): Int {
    var result = countryCode.hashCode()
    // Example: countryCode "1" and number "2" give 31 * 49 + 50 = 1569.
    result = 31 * result + number.hashCode()
    return result
  }

  override fun toString(): String = "PhoneInput(countryCode=$countryCode, number=$number)"
}
