/*
 * Holds the parsed OnboardingGradeFilter fragment: identifying strings, an optional Image, a list
 * of Department entries and a showDepartments flag. Each Department pairs a __typename with full
 * OnboardingDepartmentFilter data. As a result, equality and hashing of a grade reach down through
 * every department's fields and image. Explicit overrides supply field-by-field equals, hashCode
 * and toString for all three classes.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

public data class OnboardingGradeFilter(
  public val id: String,
  public val name: String,
  public val englishName: String,
  public val image: Image?,
  public val departments: List<Department>,
  public val showDepartments: Boolean,
) : Fragment.Data {
  public override fun toString(): String = buildString {
    append("OnboardingGradeFilter(")
    append("id=$id, ")
    append("name=$name, ")
    append("englishName=$englishName, ")
    append("image=$image, ")
    append("departments=$departments, ")
    append("showDepartments=$showDepartments")
    append(")")
  }

  public override fun equals(other: Any?): Boolean = other is OnboardingGradeFilter &&
      this.id == other.id &&
      this.name == other.name &&
      this.englishName == other.englishName &&
      this.image == other.image &&
      this.departments == other.departments &&
      this.showDepartments == other.showDepartments
  ;

  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + englishName.hashCode()
    // A null image adds 0 in place of a hash, so this step reduces to 31 * result.
    result = 31 * result + (image?.hashCode() ?: 0)
    result = 31 * result + departments.hashCode()
    result = 31 * result + showDepartments.hashCode()
    return result
  }

  /**
   * The grade's image property holds this type as nullable, unlike the image of
   * OnboardingDepartmentFilter, so code that reads a grade must handle a missing image.
   */
  public data class Image(
    public val src: String,
  ) {
    public override fun toString(): String = "Image(src=$src)"

    public override fun equals(other: Any?): Boolean = other is Image &&
        this.src == other.src
    ;

    public override fun hashCode(): Int = src.hashCode()
  }

  public data class Department(
    public val __typename: String,
    public val onboardingDepartmentFilter: OnboardingDepartmentFilter,
  ) {
    public override fun toString(): String = buildString {
      append("Department(")
      append("__typename=$__typename, ")
      append("onboardingDepartmentFilter=$onboardingDepartmentFilter")
      append(")")
    }

    public override fun equals(other: Any?): Boolean = other is Department &&
        this.__typename == other.__typename &&
        this.onboardingDepartmentFilter == other.onboardingDepartmentFilter
    ;

    /**
     * Combines __typename with the department fragment's own hash, which covers its id, names and
     * image.
     */
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + onboardingDepartmentFilter.hashCode()
      return result
    }
  }
}
