/*
 * Holds an author's avatar, full name and optional id as read from a GraphQL response, with value
 * equality over all three fields. Avatar pairs the response's __typename with the Avatar64 data
 * read from the same JSON object.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

class ContentQuestionAuthor(
  val avatar: Avatar,
  val fullName: kotlin.String,
  val id: kotlin.String?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContentQuestionAuthor) return false
    return avatar == other.avatar &&
        fullName == other.fullName &&
        id == other.id
  }

  override fun hashCode(): Int {
    var result = avatar.hashCode()
    result = 31 * result + fullName.hashCode()
    // A null id contributes 0, so with avatar hashing to 5 and fullName to 7 the result is
    // (31*5+7)*31 + 0 = 5022.
    result = 31 * result + (id?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "ContentQuestionAuthor(avatar=$avatar, fullName=$fullName, id=$id)"

  class Avatar(
    val __typename: kotlin.String,
    val avatar64: Avatar64,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Avatar) return false
      return __typename == other.__typename &&
          avatar64 == other.avatar64
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + avatar64.hashCode()
      return result
    }

    override fun toString(): String = "Avatar(__typename=$__typename, avatar64=$avatar64)"
  }
}
