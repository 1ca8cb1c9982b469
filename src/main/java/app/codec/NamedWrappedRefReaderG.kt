/*
 * Builds LikeCommentMutation.Data.Lesson.Comment.Like.AsLessonCommentLikeData from a typename and
 * a Comment1 object decoded by RefWrapperDecoder.
 */
package app.codec

import app.codec.LikeCommentMutation.Data.Lesson.Comment.Like.AsLessonCommentLikeData

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both reads are forced with !!, so the data is built only when the response carries the comment.
 * Otherwise a NullPointerException reaches the caller.
 */
val NamedWrappedRefReaderG = { reader: ResponseReader ->
  val companion = LikeCommentMutation.Data.Lesson.Comment.Like.AsLessonCommentLikeData.Companion
  val fields = LikeCommentMutation.Data.Lesson.Comment.Like.AsLessonCommentLikeData.FIELDS
  val typename = reader.readString(fields[0])!!
  val comment = reader.readObject<LikeCommentMutation.Data.Lesson.Comment.Like.AsLessonCommentLikeData.Comment1>(
      fields[1], RefWrapperDecoder
  )!!
  LikeCommentMutation.Data.Lesson.Comment.Like.AsLessonCommentLikeData(typename, comment)
}
