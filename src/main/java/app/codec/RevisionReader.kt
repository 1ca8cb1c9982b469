package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Comment

object RevisionReader : (ResponseReader) -> ReportCommentMutation.CommentNode {
  override fun invoke(reader: ResponseReader): ReportCommentMutation.CommentNode {
    val typename: String = reader.readString(
      ReportCommentMutation.CommentNode.__fields[0])!!
    // The comment fragment is forced non-null. A response lacking it throws instead of yielding a
    // CommentNode.
    val comment: Comment = reader.readObject(
      ReportCommentMutation.CommentNode.CommentFragments.__fields[0],
      RawReader
    )!!
    return ReportCommentMutation.CommentNode(
      typename,
      ReportCommentMutation.CommentNode.CommentFragments(comment = comment)
    )
  }
}
