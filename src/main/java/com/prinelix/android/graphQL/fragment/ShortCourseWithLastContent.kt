/*
 * Holds one short-course result as an immutable value marked as Fragment.Data, with nested holder
 * classes for the grade, the images and the subscription. Equality, hashing and toString are
 * written by hand and cover every constructor property, so two instances built from the same data
 * compare equal and hash alike. Nullable properties hash as 0 and compare equal when both are
 * null.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

class ShortCourseWithLastContent(
  val grade: Grade,
  val id: String,
  val iconImage: IconImage?,
  val backgroundImage: BackgroundImage?,
  val name: String,
  val userSubscription: UserSubscription?,
) : Fragment.Data {
  /**
   * Folds the property hashes in declaration order with a multiplier of 31. For example, a grade
   * hash of 1 and an id hash of 2 give 31*1+2 = 33 before the next step. A new property must be
   * added here and in equals together, so that equal objects keep equal hashes.
   */
  override fun hashCode(): Int {
    var result = grade.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + (iconImage?.hashCode() ?: 0)
    result = 31 * result + (backgroundImage?.hashCode() ?: 0)
    result = 31 * result + name.hashCode()
    result = 31 * result + (userSubscription?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
        // Requires an exact class match, so an instance of any other class is never equal, even if
        // its properties match.
        if (other == null || this::class != other::class) return false
        other as ShortCourseWithLastContent
    if(grade != other.grade) return false
        if (id != other.id) return false
        if (iconImage != other.iconImage) return false
        if (backgroundImage != other.backgroundImage) return false
        if (name != other.name) return false
        if(userSubscription != other.userSubscription) return false

    return true
    }

  override fun toString(): String {
    return "ShortCourseWithLastContent(grade=$grade, id=$id, iconImage=$iconImage, backgroundImage=$backgroundImage, name=$name, userSubscription=$userSubscription)"
  }


  /**
   * Wraps a single image source string and hashes as that string does, so equal src values give
   * equal hashes.
   */
  class IconImage(
    val src: String,
  ) {
    override fun hashCode(): Int {
      var result = src.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if(this === other) return true
      if(other == null || this::class != other::class) return false
      other as IconImage

      if(src != other.src) return false

      return true
    }

    override fun toString(): String {
      return "IconImage(src=$src)"
    }
  }
  class BackgroundImage(
    val src: String,
  ) {
    override fun hashCode(): Int {
      var result = src.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if(this === other) return true
      if(other == null || this::class != other::class) return false
      other as BackgroundImage

      if(src != other.src) return false

      return true
    }

    override fun toString(): String {
      return "BackgroundImage(src=$src)"

    }
  }
  /**
   * Pairs the typename with the nested UserSubscription fragment data. Both take part in equality,
   * so the same fragment data under a different typename is not equal.
   */
  class UserSubscription(
    val __typename: String,
    val userSubscription: com.prinelix.android.graphQL.fragment.UserSubscription,
  ) {
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + userSubscription.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if(this === other) return true
      if(other == null || this::class != other::class) return false
      other as UserSubscription

      if(__typename != other.__typename) return false
      if(userSubscription != other.userSubscription) return false

      return true
    }


    override fun toString(): String {
      return "UserSubscription(__typename=$__typename, userSubscription=$userSubscription)"
    }
  }

  /**
   * Applies the same pairing to the Grade fragment, comparing the typename first and then the
   * grade.
   */
  class Grade(
    val __typename: String,
    val grade: com.prinelix.android.graphQL.fragment.Grade,
  )  {
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + grade.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if(this === other) return true
      if(other == null || this::class != other::class) return false

      other as Grade

      if (__typename != other.__typename) return false
      if(grade != other.grade) return false

      return true
    }



    override fun toString(): String {
      return "Grade(__typename=$__typename, grade=$grade)"
    }
  }
}
