package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object AttachmentReader : (ResponseReader) -> UnlikeCommentMutation.AsLessonCommentUnlikeData {
  override fun invoke(reader: ResponseReader): UnlikeCommentMutation.AsLessonCommentUnlikeData {
    val typename: String = reader.readString(
      UnlikeCommentMutation.AsLessonCommentUnlikeData.__RESPONSE_FIELDS[0])!!
    // The comment at field 1 is required. A null from readValue throws, so no unlike data is built
    // without it.
    val comment: UnlikeCommentMutation.CommentFragment =
      reader.readObject(
        UnlikeCommentMutation.AsLessonCommentUnlikeData.__RESPONSE_FIELDS[1],
        CommentFragmentReader
      )!!
    return UnlikeCommentMutation.AsLessonCommentUnlikeData(
      __typename = typename,
      comment = comment
    )
  }
}
