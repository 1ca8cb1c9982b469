/*
 * Holds the parsed OnboardingEducationFilter fragment: identifying strings, an image URL, a
 * showSchools flag and an ordered list of School entries. Each School pairs the object's
 * __typename with OnboardingSchoolFilter fragment data parsed from the same JSON object. Explicit
 * overrides give both classes field-by-field equality, hashing and printing.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

public data class OnboardingEducationFilter(
  public val id: String,
  public val name: String,
  public val englishName: String,
  public val imageUrl: String,
  public val showSchools: Boolean,
  public val schools: ArrayList<School>,
) : Fragment.Data {
  public override fun toString(): String = buildString {
    append("OnboardingEducationFilter(")
    append("id=$id, ")
    append("name=$name, ")
    append("englishName=$englishName, ")
    append("imageUrl=$imageUrl, ")
    append("showSchools=$showSchools, ")
    append("schools=$schools")
    append(")")
  }

  /**
   * schools is compared as a list, so the same schools in a different order make two filters
   * unequal.
   */
  public override fun equals(other: Any?): Boolean = other is OnboardingEducationFilter &&
      this.id == other.id &&
      this.name == other.name &&
      this.englishName == other.englishName &&
      this.imageUrl == other.imageUrl &&
      this.showSchools == other.showSchools &&
      this.schools == other.schools
  ;

  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + englishName.hashCode()
    result = 31 * result + imageUrl.hashCode()
    // On the JVM a Boolean adds 1231 for true and 1237 for false, so flipping showSchools alone
    // changes the hash.
    result = 31 * result + showSchools.hashCode()
    result = 31 * result + schools.hashCode()
    return result
  }

  public data class School(
    public val __typename: String,
    public val onboardingSchoolFilter: OnboardingSchoolFilter,
  ) {
    public override fun toString(): String = buildString {
      append("School(")
      append("__typename=$__typename, ")
      append("onboardingSchoolFilter=$onboardingSchoolFilter")
      append(")")
    }

    public override fun equals(other: Any?): Boolean = other is School &&
        this.__typename == other.__typename &&
        this.onboardingSchoolFilter == other.onboardingSchoolFilter
    ;

    /**
     * The result is the __typename hash times 31, plus the hash of the school fragment.
     */
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + onboardingSchoolFilter.hashCode()
      return result
    }
  }
}
