package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Comment

object RevisionReader : (ResponseReader) -> ReportCommentMutation.Comment1 {
  override fun invoke(reader: ResponseReader): ReportCommentMutation.Comment1 {
    val typename: String = reader.readString(
      ReportCommentMutation.Comment1.FIELDS[0])!!
    // The comment fragment is forced non-null. A response lacking it throws instead of yielding a
    // Comment1.
    val comment: Comment = reader.readFragment(
      ReportCommentMutation.Comment1.Fragments.FIELDS[0],
      RawReader
    )!!
    return ReportCommentMutation.Comment1(
      typename,
      ReportCommentMutation.Comment1.Fragments(comment = comment)
    )
  }
}
