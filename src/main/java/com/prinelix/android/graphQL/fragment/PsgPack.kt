/*
 * Holds one PsgPack fragment result as an immutable value with field-by-field equality, hashing
 * and a readable string form. The nested CoverImage holds a plain src. Grade, PsgPackOption and
 * Department each pair the JSON object's __typename with a separately defined fragment value, so
 * the pack composes other fragments rather than repeating their fields.
 * PsgPackImpl_ResponseAdapter builds these objects from JSON and writes them back.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

class PsgPack (
  val id: String,
  val name: String,
  val coverImage: CoverImage,
  val grade: Grade,
  val psgPackOptions: ArrayList<PsgPackOption>,
  val departments: ArrayList<Department>
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PsgPack) {
      return false
    }
    val that = other as PsgPack
    // All six fields must match. The list fields compare element by element through each element's
    // own equals.
    return id == that.id && name == that.name && coverImage == that.coverImage && grade == that.grade && psgPackOptions == that.psgPackOptions && departments == that.departments
  }

  /**
   * Folds the same fields that equals uses with a multiplier of 31, so equal packs hash alike. Int
   * arithmetic wraps on overflow, which only scrambles the value.
   */
  override fun hashCode(): Int {
    var h_ = id.hashCode()
    h_ = 31 * h_ + name.hashCode()
    h_ = 31 * h_ + coverImage.hashCode()
    h_ = 31 * h_ + grade.hashCode()
    h_ = 31 * h_ + psgPackOptions.hashCode()
    h_ = 31 * h_ + departments.hashCode()
    return h_
  }

  /**
   * Nested values and lists print through their own toString, giving output such as
   * PsgPack(id=..., coverImage=CoverImage(src=...), ...).
   */
  override fun toString(): String {
    val sb_ = StringBuilder("PsgPack(")
    sb_.append("id=")
    sb_.append(id)
    sb_.append(", ")
    sb_.append("name=")
    sb_.append(name)
    sb_.append(", ")
    sb_.append("coverImage=")
    sb_.append(coverImage)
    sb_.append(", ")
    sb_.append("grade=")
    sb_.append(grade)
    sb_.append(", ")
    sb_.append("psgPackOptions=")
    sb_.append(psgPackOptions)
    sb_.append(", ")
    sb_.append("departments=")
    sb_.append(departments)
    sb_.append(")")
    return sb_.toString()
  }

  class CoverImage (
    val src: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CoverImage) {
        return false
      }
      val that = other as CoverImage
      return src == that.src
    }

    override fun hashCode(): Int {
      return src.hashCode()
    }

    override fun toString(): String {
      val sb_ = StringBuilder("CoverImage(")
      sb_.append("src=")
      sb_.append(src)
      sb_.append(")")
      return sb_.toString()
    }
  }

  /**
   * Pairs a grade object's __typename with the Grade fragment read from the same JSON object.
   */
  class Grade (
    val typename: String,
    val grade: com.prinelix.android.graphQL.fragment.Grade
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Grade) {
        return false
      }
      val that = other as Grade
      return typename == that.typename && grade == that.grade
    }

    /**
     * For example, if typename hashes to 2 and grade to 5, the result is 31 * 2 + 5 = 67. Swapping
     * them gives 31 * 5 + 2 = 157, so field order matters.
     */
    override fun hashCode(): Int {
      var h_ = typename.hashCode()
      h_ = 31 * h_ + grade.hashCode()
      return h_
    }

    override fun toString(): String {
      val sb_ = StringBuilder("Grade(")
      // The label is the JSON key __typename, not the property name typename.
      sb_.append("__typename=")
      sb_.append(typename)
      sb_.append(", ")
      sb_.append("grade=")
      sb_.append(grade)
      sb_.append(")")
      return sb_.toString()
    }
  }

  /**
   * Pairs each option's __typename with the PsgPackOption fragment read from the same object.
   */
  class PsgPackOption (
    val typename: String,
    val psgPackOption: com.prinelix.android.graphQL.fragment.PsgPackOption
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PsgPackOption) {
        return false
      }
      val that = other as PsgPackOption
      return typename == that.typename && psgPackOption == that.psgPackOption
    }

    override fun hashCode(): Int {
      var h_ = typename.hashCode()
      h_ = 31 * h_ + psgPackOption.hashCode()
      return h_
    }

    override fun toString(): String {
      val sb_ = StringBuilder("PsgPackOption(")
      sb_.append("__typename=")
      sb_.append(typename)
      sb_.append(", ")
      sb_.append("psgPackOption=")
      sb_.append(psgPackOption)
      sb_.append(")")
      return sb_.toString()
    }
  }

  /**
   * Pairs each department's __typename with its ShopDepartment fragment.
   */
  class Department (
    val typename: String,
    val shopDepartment: ShopDepartment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Department) {
        return false
      }
      val that = other as Department
      return typename == that.typename && shopDepartment == that.shopDepartment
    }

    override fun hashCode(): Int {
      var h_ = typename.hashCode()
      h_ = 31 * h_ + shopDepartment.hashCode()
      return h_
    }

    override fun toString(): String {
      val sb_ = StringBuilder("Department(")
      sb_.append("__typename=")
      sb_.append(typename)
      sb_.append(", ")
      sb_.append("shopDepartment=")
      sb_.append(shopDepartment)
      sb_.append(")")
      return sb_.toString()
    }
  }
}
