package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Comment

object ScheduleReader : (ResponseReader) -> CreateCommentAndGetVideoCommentsCountMutation.CommentRef {
  override fun invoke(reader: ResponseReader): CreateCommentAndGetVideoCommentsCountMutation.CommentRef {
    // The typename comes from CommentRef's Companion.FIELDS[0], and the fragment comes from
    // CommentRefFragments' own list.
    val typename: String = reader.readString(
      CreateCommentAndGetVideoCommentsCountMutation.CommentRef.Companion.FIELDS[0])!!
    // The comment is mandatory, and !! throws when readObject returns null.
    val comment: Comment =
      reader.readObject(
        CreateCommentAndGetVideoCommentsCountMutation.CommentRef.CommentRefFragments.Companion.FIELDS[0],
        ScoreMapper
      )!!
    return CreateCommentAndGetVideoCommentsCountMutation.CommentRef(
      typename,
      CreateCommentAndGetVideoCommentsCountMutation.CommentRef.CommentRefFragments(comment = comment)
    )
  }
}
