/*
 * Holds the Avatar64 fragment data: an id, a name and a required image whose only field is its
 * source string, all compared and hashed by value.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

public data class Avatar64(
  public val id: String,
  public val name: String,
  public val image: Image,
) : Fragment.Data {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
        return true
    }
    if (other !is Avatar64) {
        return false
    }
    if (id != other.id) {
        return false
    }
    if (name != other.name) {
        return false
    }
    if (image != other.image) {
        return false
    }
    return true
  }

  /**
   * Folds the fields in declaration order with multiplier 31, so reordering the properties changes
   * the hash; with id, name and image hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
   */
  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + image.hashCode()
    return result
  }

  public override fun toString(): String = "Avatar64(id=$id, name=$name, image=$image)"

  public data class Image(
    public val src: String,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is Image) {
          return false
      }
      if (src != other.src) {
          return false
      }
      return true
    }

    public override fun hashCode(): Int = src.hashCode()

    public override fun toString(): String = "Image(src=$src)"
  }
}
