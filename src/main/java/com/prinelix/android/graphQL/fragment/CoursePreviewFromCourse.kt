/*
 * Holds a course's englishName, id and name as a fragment result, with the same fields as
 * CoursePreview but as a separate type.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantModalityModifier",
    "RedundantVisibilityModifier", "PrivatePropertyName", "UNCHECKED_CAST", "SpellCheckingInspection",
    "MoveLambdaOutsideParentheses")

package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class CoursePreviewFromCourse(
  val englishName: String,
  val id: String,
  val name: String
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The type check means an instance is never equal to a CoursePreview, even when all three
    // fields match.
    if (other !is CoursePreviewFromCourse) return false
    return  this.englishName == other.englishName &&
        this.id == other.id &&
        this.name == other.name
  }

  /**
   * Combines the three field hashes with the factor 31, so instances that equals treats as equal
   * always get equal hashes.
   */
  override fun hashCode(): Int {
    var __result = englishName.hashCode()
    __result = 31 * __result + id.hashCode()
    __result = 31 * __result + name.hashCode()
    return __result
  }

  override fun toString() = "CoursePreviewFromCourse(englishName=$englishName, id=$id, name=$name)"
}
