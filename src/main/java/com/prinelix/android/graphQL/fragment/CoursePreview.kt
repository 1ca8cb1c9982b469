/*
 * Holds the englishName, id and name of a course as a GraphQL fragment result, with equality,
 * hashing and text form built from those three fields in that order.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantModalityModifier",
    "RedundantVisibilityModifier", "PrivatePropertyName", "UNCHECKED_CAST", "SpellCheckingInspection",
    "MoveLambdaOutsideParentheses")

package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class CoursePreview(
  val englishName: String,
  val id: String,
  val name: String
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CoursePreview) return false
    return  this.englishName == other.englishName &&
        this.id == other.id &&
        this.name == other.name
  }

  /**
   * Folds the fields with the factor 31: for field hashes a, b, c the result is (a·31 + b)·31 + c,
   * so swapping the id and name values usually changes the hash.
   */
  override fun hashCode(): Int {
    var __result = englishName.hashCode()
    __result = 31 * __result + id.hashCode()
    __result = 31 * __result + name.hashCode()
    return __result
  }

  override fun toString() = "CoursePreview(englishName=$englishName, id=$id, name=$name)"
}
