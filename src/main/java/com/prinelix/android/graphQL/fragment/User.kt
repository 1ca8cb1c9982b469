/*
 * Holds a user's profile data as immutable values: identity, locale, country, avatar, optional
 * department, grade, school and phone, flags for feature access, and onboarding progress. Most
 * nested classes pair a __typename with another fragment value. Every class defines equals,
 * hashCode and toString by hand, comparing and combining every property in declaration order, so
 * two instances built from identical responses are equal and hash alike. Absent optional parts
 * count as equal when both are null and add 0 to the hash.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.UserRole

/**
 * Instances are built only through the constructor and never change, so it is safe to use them as
 * map keys or compare them for change detection.
 */
class User(
  val __typename: String,
  val id: String,
  val locale: User.Locale,
  val country: User.Country,
  val avatar: User.Avatar,
  val backgroundColor: String,
  val fullName: String,
  val department: User.Department?,
  val grade: User.Grade?,
  val school: User.School?,
  val phone: User.Phone?,
  val intercom: User.Intercom,
  val communitySettings: User.CommunitySettings,
  val role: UserRole,
  val hasActiveSubscription: Boolean,
  val analyticsData: String,
  val canUpdateValue: Boolean,
  val devToolAvailable: Boolean,
  val canSeeDailyGoals: Boolean,
  val canSeeUserStatistics: Boolean,
  val canSeeAddress: Boolean,
  val canSeeCommunity: Boolean,
  val excludedFromSurveys: Boolean,
  /**
   * Can open grade calculator
   */
  val availableGradeCalculator: Boolean,
  val availableFuture: Boolean,
  val onboardingUserStep: OnboardingUserStep,
) : Fragment.Data {
  /**
   * Compares all 26 properties and returns on the first difference. Nested values are compared
   * with their own equals.
   */
  override fun equals(other: Any?): Boolean {
    // The identity shortcut skips all property comparisons when an instance is compared with
    // itself.
    if (this === other) return true
    if (other !is User) return false
    if (__typename != other.__typename) return false
    if (id != other.id) return false
    if (locale != other.locale) return false
    if (country != other.country) return false
    if (avatar != other.avatar) return false
    if (backgroundColor != other.backgroundColor) return false
    if (fullName != other.fullName) return false
    // Kotlin's != on nullable values is null-safe: two null departments are equal, while a null
    // and a non-null one differ.
    if (department != other.department) return false
    if (grade != other.grade) return false
    if (school != other.school) return false
    if (phone != other.phone) return false
    if (intercom != other.intercom) return false
    if (communitySettings != other.communitySettings) return false
    if (role != other.role) return false
    if (hasActiveSubscription != other.hasActiveSubscription) return false
    if (analyticsData != other.analyticsData) return false
    if (canUpdateValue != other.canUpdateValue) return false
    if (devToolAvailable != other.devToolAvailable) return false
    if (canSeeDailyGoals != other.canSeeDailyGoals) return false
    if (canSeeUserStatistics != other.canSeeUserStatistics) return false
    if (canSeeAddress != other.canSeeAddress) return false
    if (canSeeCommunity != other.canSeeCommunity) return false
    if (excludedFromSurveys != other.excludedFromSurveys) return false
    if (availableGradeCalculator != other.availableGradeCalculator) return false
    if (availableFuture != other.availableFuture) return false
    if (onboardingUserStep != other.onboardingUserStep) return false
    return true
  }

  /**
   * Each step is result = 31 * result + next property hash, and Int overflow wraps silently. For
   * example, with only typename hash 2 and id hash 5, the first two steps give 31 * 2 + 5 = 67.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + locale.hashCode()
    result = 31 * result + country.hashCode()
    result = 31 * result + avatar.hashCode()
    result = 31 * result + backgroundColor.hashCode()
    result = 31 * result + fullName.hashCode()
    // A missing department adds 0, so a null department and a department whose hash is 0 add the
    // same amount.
    result = 31 * result + (department?.hashCode() ?: 0)
    result = 31 * result + (grade?.hashCode() ?: 0)
    result = 31 * result + (school?.hashCode() ?: 0)
    result = 31 * result + (phone?.hashCode() ?: 0)
    result = 31 * result + intercom.hashCode()
    result = 31 * result + communitySettings.hashCode()
    result = 31 * result + role.hashCode()
    // Boolean hashes are 1231 for true and 1237 for false, so flipping a flag changes the result.
    result = 31 * result + hasActiveSubscription.hashCode()
    result = 31 * result + analyticsData.hashCode()
    result = 31 * result + canUpdateValue.hashCode()
    result = 31 * result + devToolAvailable.hashCode()
    result = 31 * result + canSeeDailyGoals.hashCode()
    result = 31 * result + canSeeUserStatistics.hashCode()
    result = 31 * result + canSeeAddress.hashCode()
    result = 31 * result + canSeeCommunity.hashCode()
    result = 31 * result + excludedFromSurveys.hashCode()
    result = 31 * result + availableGradeCalculator.hashCode()
    result = 31 * result + availableFuture.hashCode()
    result = 31 * result + onboardingUserStep.hashCode()
    return result
  }

  /**
   * Prints every property. Nested values appear through their own toString, and a null optional
   * part prints as "null".
   */
  override fun toString(): String =
      "User(__typename=$__typename, id=$id, locale=$locale, country=$country, avatar=$avatar, backgroundColor=$backgroundColor, fullName=$fullName, department=$department, grade=$grade, school=$school, phone=$phone, intercom=$intercom, communitySettings=$communitySettings, role=$role, hasActiveSubscription=$hasActiveSubscription, analyticsData=$analyticsData, canUpdateValue=$canUpdateValue, devToolAvailable=$devToolAvailable, canSeeDailyGoals=$canSeeDailyGoals, canSeeUserStatistics=$canSeeUserStatistics, canSeeAddress=$canSeeAddress, canSeeCommunity=$canSeeCommunity, excludedFromSurveys=$excludedFromSurveys, availableGradeCalculator=$availableGradeCalculator, availableUulaFuture=$availableFuture, onboardingUserStep=$onboardingUserStep)"

  /**
   * Pairs __typename with the shared Locale fragment value. Both take part in equality.
   */
  class Locale(
    val __typename: String,
    val locale: com.prinelix.android.graphQL.fragment.Locale,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Locale) return false
      if (__typename != other.__typename) return false
      if (locale != other.locale) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + locale.hashCode()
      return result
    }

    override fun toString(): String = "Locale(__typename=$__typename, locale=$locale)"
  }

  /**
   * Equality and hash depend only on id, so two countries with the same id are always equal.
   */
  class Country(
    val id: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Country) return false
      if (id != other.id) return false
      return true
    }

    /**
     * With a single property, the hash is just the id's hash, without the 31 multiplier.
     */
    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "Country(id=$id)"
  }

  /**
   * Avatar picture
   */
  class Avatar(
    val __typename: String,
    val avatar256: Avatar256,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Avatar) return false
      if (__typename != other.__typename) return false
      if (avatar256 != other.avatar256) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + avatar256.hashCode()
      return result
    }

    override fun toString(): String = "Avatar(__typename=$__typename, avatar256=$avatar256)"
  }

  /**
   * Wraps a ShopDepartment fragment for the user's own department. It is a separate type from
   * Department1, even though both have the same shape.
   */
  class Department(
    val __typename: String,
    val shopDepartment: ShopDepartment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Department) return false
      if (__typename != other.__typename) return false
      if (shopDepartment != other.shopDepartment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + shopDepartment.hashCode()
      return result
    }

    override fun toString(): String = "Department(__typename=$__typename, shopDepartment=$shopDepartment)"
  }

  /**
   * Holds grade data together with the departments offered in that grade. The list may hold null
   * entries.
   */
  class Grade(
    val __typename: String,
    val aptitudeAvailable: Boolean,
    val departments: List<Department1>,
    val grade: com.prinelix.android.graphQL.fragment.Grade,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Grade) return false
      if (__typename != other.__typename) return false
      if (aptitudeAvailable != other.aptitudeAvailable) return false
      // ArrayList equality compares elements by position, so the same departments in a different
      // order make two grades unequal.
      if (departments != other.departments) return false
      if (grade != other.grade) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + aptitudeAvailable.hashCode()
      // A list's hash depends on its element order and its size, and null elements count as 0.
      result = 31 * result + departments.hashCode()
      result = 31 * result + grade.hashCode()
      return result
    }

    override fun toString(): String =
        "Grade(__typename=$__typename, aptitudeAvailable=$aptitudeAvailable, departments=$departments, grade=$grade)"
  }

  /**
   * Everything about user school
   */
  class School(
    val __typename: String,
    val schoolWithEducationInGrade: SchoolWithEducationInGrade,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is School) return false
      if (__typename != other.__typename) return false
      if (schoolWithEducationInGrade != other.schoolWithEducationInGrade) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + schoolWithEducationInGrade.hashCode()
      return result
    }

    override fun toString(): String =
        "School(__typename=$__typename, schoolWithEducationInGrade=$schoolWithEducationInGrade)"
  }

  /**
   * Phone number
   */
  class Phone(
    val __typename: String,
    val phone: com.prinelix.android.graphQL.fragment.Phone,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Phone) return false
      if (__typename != other.__typename) return false
      if (phone != other.phone) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + phone.hashCode()
      return result
    }

    override fun toString(): String = "Phone(__typename=$__typename, phone=$phone)"
  }

  /**
   * Current user's Intercom user hash
   */
  class Intercom(
    val androidUserHash: String,
  ) {
    /**
     * Equality rests only on androidUserHash, so two Intercom values with the same hash string are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Intercom) return false
      if (androidUserHash != other.androidUserHash) return false
      return true
    }

    override fun hashCode(): Int = androidUserHash.hashCode()

    override fun toString(): String = "Intercom(androidUserHash=$androidUserHash)"
  }

  /**
   * Community settings
   */
  class CommunitySettings(
    val isProfileVisible: Boolean,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CommunitySettings) return false
      if (isProfileVisible != other.isProfileVisible) return false
      return true
    }

    /**
     * The hash is 1231 when the profile is visible and 1237 when it is not.
     */
    override fun hashCode(): Int = isProfileVisible.hashCode()

    override fun toString(): String = "CommunitySettings(isProfileVisible=$isProfileVisible)"
  }

  /**
   * Same fields as Department, but the !is check means a Department is never equal to a
   * Department1 with the same data.
   */
  class Department1(
    val __typename: String,
    val shopDepartment: ShopDepartment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Department1) return false
      if (__typename != other.__typename) return false
      if (shopDepartment != other.shopDepartment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + shopDepartment.hashCode()
      return result
    }

    override fun toString(): String = "Department1(__typename=$__typename, shopDepartment=$shopDepartment)"
  }
}
