package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object AttachmentReader : (ResponseReader) -> UnlikeCommentMutation.AsLessonCommentUnlikeData {
  override fun invoke(reader: ResponseReader): UnlikeCommentMutation.AsLessonCommentUnlikeData {
    val typename: String = reader.readString(
      UnlikeCommentMutation.AsLessonCommentUnlikeData.RESPONSE_FIELDS[0])!!
    // The comment at field 1 is required. A null from readObject throws, so no unlike data is built
    // without it.
    val comment: UnlikeCommentMutation.Comment1 =
      reader.readObject(
        UnlikeCommentMutation.AsLessonCommentUnlikeData.RESPONSE_FIELDS[1],
        UnlikeCommentComment1Reader
      )!!
    return UnlikeCommentMutation.AsLessonCommentUnlikeData(
      __typename = typename,
      comment = comment
    )
  }
}
