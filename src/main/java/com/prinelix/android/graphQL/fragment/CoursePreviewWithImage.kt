/*
 * Holds a course's englishName, id and name plus optional icon and background images, each image
 * reduced to its src string, as a fragment result. Equality, hashing and text form cover all five
 * fields, and the nested image types compare by src alone.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantModalityModifier",
    "RedundantVisibilityModifier", "PrivatePropertyName", "UNCHECKED_CAST", "SpellCheckingInspection",
    "MoveLambdaOutsideParentheses")

package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class CoursePreviewWithImage(
  val englishName: String,
  val id: String,
  val name: String,
  val iconImage: IconImage?,
  val backgroundImage: BackgroundImage?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CoursePreviewWithImage) return false
    return  this.englishName == other.englishName &&
        this.id == other.id &&
        this.name == other.name &&
        this.iconImage == other.iconImage &&
        this.backgroundImage == other.backgroundImage
  }

  /**
   * Null images add 0 at their step, so with both images null the result is ((a·31 + b)·31 +
   * c)·961 for field hashes a, b, c.
   */
  override fun hashCode(): Int {
    var __result = englishName.hashCode()
    __result = 31 * __result + id.hashCode()
    __result = 31 * __result + name.hashCode()
    __result = 31 * __result + (iconImage?.hashCode() ?: 0)
    __result = 31 * __result + (backgroundImage?.hashCode() ?: 0)
    return __result
  }

  override fun toString() =
      "CoursePreviewWithImage(englishName=$englishName, id=$id, name=$name, iconImage=$iconImage, backgroundImage=$backgroundImage)"

  /**
   * An image holding only a source string; two icons with equal src are equal regardless of which
   * preview holds them.
   */
  data class IconImage(
    val src: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is IconImage) return false
      return  this.src == other.src
    }

    override fun hashCode(): Int {
      var __result = src.hashCode()
      return __result
    }

    override fun toString() = "IconImage(src=$src)"
  }

  /**
   * Never equal to an IconImage even with the same src, since equals checks the type first.
   */
  data class BackgroundImage(
    val src: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BackgroundImage) return false
      return  this.src == other.src
    }

    override fun hashCode(): Int {
      var __result = src.hashCode()
      return __result
    }

    override fun toString() = "BackgroundImage(src=$src)"
  }
}
