/*
 * Builds the comment part of the create-comment mutation that also fetches the video comment
 * count. It wraps a Comment fragment decoded by RawReader inside Comment1.Fragments, together with
 * the typename.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Comment

object ScheduleReader : (ResponseReader) -> CreateCommentAndGetVideoCommentsCountMutation.Comment1 {
  override fun invoke(reader: ResponseReader): CreateCommentAndGetVideoCommentsCountMutation.Comment1 {
    // The typename comes from Comment1's Companion.FIELDS[0], and the fragment comes from
    // Fragments' own list.
    val typename: String = reader.readString(
      CreateCommentAndGetVideoCommentsCountMutation.Comment1.Companion.FIELDS[0])!!
    // Both reads are forced with !!, so a missing typename or comment fragment throws and no
    // Comment1 is returned.
    val comment: Comment =
      reader.readFragment(
        CreateCommentAndGetVideoCommentsCountMutation.Comment1.Fragments.Companion.FIELDS[0],
        RawReader
      )!!
    return CreateCommentAndGetVideoCommentsCountMutation.Comment1(
      typename,
      CreateCommentAndGetVideoCommentsCountMutation.Comment1.Fragments(comment = comment)
    )
  }
}
