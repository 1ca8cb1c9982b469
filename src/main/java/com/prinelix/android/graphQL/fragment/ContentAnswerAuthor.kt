/*
 * Holds the author data of a content answer: an avatar and a full name. Avatar pairs a __typename
 * with the Avatar64 fragment data. Both classes use field-by-field value equality with matching
 * hash codes.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

class ContentAnswerAuthor(
  val avatar: Avatar,
  val fullName: String,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContentAnswerAuthor) return false
    return avatar == other.avatar && fullName == other.fullName
  }

  /**
   * Starts from the avatar's hash and adds the name, giving 31 * avatarHash + nameHash. This is
   * consistent with equals because both use the same two fields.
   */
  override fun hashCode(): Int {
    var result = avatar.hashCode()
    result = 31 * result + fullName.hashCode()
    return result
  }

  override fun toString(): String = "ContentAnswerAuthor(avatar=$avatar, fullName=$fullName)"

  class Avatar(
    val typename: String,
    val avatar64: Avatar64,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Avatar) return false
      return typename == other.typename && avatar64 == other.avatar64
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + avatar64.hashCode()
      return result
    }

    override fun toString(): String = "Avatar(__typename=$typename, avatar64=$avatar64)"
  }
}
