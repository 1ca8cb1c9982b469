package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Typename and comment are both required. A null in either throws NullPointerException.
 */
val NamedWrappedRefReaderG = { reader: ResponseReader ->
  val companion = LikeCommentMutation.AsLessonCommentLikeData.Companion
  val fields = LikeCommentMutation.AsLessonCommentLikeData.FIELDS
  val typename = reader.readString(fields[0])!!
  val comment = reader.readObject<LikeCommentMutation.CommentRef>(
      fields[1], RefWrapperDecoder
  )!!
  LikeCommentMutation.AsLessonCommentLikeData(typename, comment)
}
