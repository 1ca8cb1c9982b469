/*
 * Holds the parsed fields of a subscription option that has a price and optional Google Play
 * details but no course, as an immutable value with field-by-field equality. Price and
 * GooglePlayInformation each pair a nested object's __typename with the fragment data read from
 * that same object, and they compare and hash the same way.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import java.time.LocalDate

class CourseExpirationSubscriptionOptionWithoutCourse(
  
  val id: String,
  
  val name: String,
  
  val expiresOn: LocalDate,
  
  val price: Price,
  
  val googlePlayInformation: GooglePlayInformation?,
  
  val prolongsAccess: Boolean
) : Fragment.Data {
  
  class GooglePlayInformation(
    val typename: String,
    val googlePlayInformation: com.prinelix.android.graphQL.fragment.GooglePlayInformation
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GooglePlayInformation) return false
      return typename == other.typename
          && googlePlayInformation == other.googlePlayInformation
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + googlePlayInformation.hashCode()
      return result
    }

    override fun toString(): String = "GooglePlayInformation(__typename=$typename, googlePlayInformation=$googlePlayInformation)"
  }

  class Price(
    val typename: String,
    val money: Money
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Price) return false
      return typename == other.typename
          && money == other.money
    }

    override fun hashCode(): Int {
      // With a typename hash of 7 and a money hash of 3, the result is 31 * 7 + 3 = 220; Int
      // arithmetic wraps on overflow rather than failing.
      var result = typename.hashCode()
      result = 31 * result + money.hashCode()
      return result
    }

    override fun toString(): String = "Price(__typename=$typename, money=$money)"
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CourseExpirationSubscriptionOptionWithoutCourse) return false
    // Every field takes part, so two options with the same id but a different price are not equal.
    return id == other.id
        && name == other.name
        && expiresOn == other.expiresOn
        && price == other.price
        && googlePlayInformation == other.googlePlayInformation
        && prolongsAccess == other.prolongsAccess
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + expiresOn.hashCode()
    result = 31 * result + price.hashCode()
    // A null googlePlayInformation contributes 0, which keeps hashCode consistent with equals,
    // where two nulls compare equal.
    result = 31 * result + (googlePlayInformation?.hashCode() ?: 0)
    result = 31 * result + prolongsAccess.hashCode()
    return result
  }

  override fun toString(): String = "CourseExpirationSubscriptionOptionWithoutCourse(id=$id, name=$name, expiresOn=$expiresOn, price=$price, googlePlayInformation=$googlePlayInformation, prolongsAccess=$prolongsAccess)"
}
