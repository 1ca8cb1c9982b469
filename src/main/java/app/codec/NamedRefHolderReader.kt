/*
 * Builds LikeCommentMutation.Data.Lesson.Comment from a required typename and a like object read
 * through CourseMapper.
 */
package app.codec

import app.codec.LikeCommentMutation.Data.Lesson.Comment
import app.codec.LikeCommentMutation.Data.Lesson.Comment.Like

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The like read has no !!, so an absent like reaches the constructor as returned instead of
 * throwing.
 */
val NamedRefHolderReader2 = { reader: ResponseReader ->
  val companion = LikeCommentMutation.Data.Lesson.Comment.Companion
  val fields = LikeCommentMutation.Data.Lesson.Comment.FIELDS
  val typename = reader.readString(fields[0])!!
  val like = reader.readObject<LikeCommentMutation.Data.Lesson.Comment.Like>(
      fields[1], CourseMapper
  )
  LikeCommentMutation.Data.Lesson.Comment(typename, like)
}
