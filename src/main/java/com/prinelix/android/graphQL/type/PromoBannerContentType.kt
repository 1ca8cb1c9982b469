/*
 * Lists promo banner content kinds, each with a rawValue spelled exactly like its constant name.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.EnumType

enum class PromoBannerContentType(val rawValue: String) {
  SpecialOffer("SpecialOffer"),
  GradeBundle("GradeBundle"),
  DepartmentBundle("DepartmentBundle"),
  AptitudeBundle("AptitudeBundle"),
  PSG("PSG"),
  Course("Course"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of values, so the schema enum lists only six names.
     */
    val type: EnumType = EnumType(
      name = "PromoBannerContentType",
      values = listOf("SpecialOffer", "GradeBundle", "DepartmentBundle", "AptitudeBundle", "PSG",
          "Course")
    )
  }
}
