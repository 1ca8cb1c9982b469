/*
 * Holds the parsed OnboardingDepartmentFilter fragment: three strings plus a nested Image that
 * carries only a src. Explicit overrides make equality and hashing cover every field, and toString
 * prints the fields in declaration order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

public data class OnboardingDepartmentFilter(
  public val id: String,
  public val name: String,
  public val englishName: String,
  public val image: Image,
) : Fragment.Data {
  public override fun toString(): String = buildString {
    append("OnboardingDepartmentFilter(")
    append("id=$id, ")
    append("name=$name, ")
    append("englishName=$englishName, ")
    append("image=$image")
    append(")")
  }

  public override fun equals(other: Any?): Boolean = other is OnboardingDepartmentFilter &&
      this.id == other.id &&
      this.name == other.name &&
      this.englishName == other.englishName &&
      this.image == other.image
  ;

  /**
   * Each step multiplies by 31 and adds the next field's hash, wrapping on Int overflow. Equal
   * objects always get equal results because equals uses the same four fields.
   */
  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + englishName.hashCode()
    result = 31 * result + image.hashCode()
    return result
  }

  public data class Image(
    public val src: String,
  ) {
    public override fun toString(): String = "Image(src=$src)"

    public override fun equals(other: Any?): Boolean = other is Image &&
        this.src == other.src
    ;

    /**
     * This matches the plain String hash, so Image(src = "a") gives 97.
     */
    public override fun hashCode(): Int = src.hashCode()
  }
}
