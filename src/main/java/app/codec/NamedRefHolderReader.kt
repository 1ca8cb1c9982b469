package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Typename must be present. The like value may be null and is passed on unchanged.
 */
val NamedRefHolderReader2 = { reader: ResponseReader ->
  val companion = LikeCommentMutation.Comment.Companion
  val fields = LikeCommentMutation.Comment.FIELDS
  val typename = reader.readString(fields[0])!!
  val like = reader.readObject<LikeCommentMutation.Like>(
      fields[1], CourseMapper
  )
  LikeCommentMutation.Comment(typename, like)
}
