package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Typename must not be null. asLesson is passed on without a null check.
 */
val NamedValueReader22 = { reader: ResponseReader ->
  val companion = CreateCommentMutation2.LessonFragment.Companion
  val fields = CreateCommentMutation2.LessonFragment.FIELDS
  val typename = reader.readString(fields[0])!!
  val asLesson = reader.readFragment<CreateCommentMutation2.AsLesson>(fields[1], StringAndPairReader)
  CreateCommentMutation2.LessonFragment(typename, asLesson)
}
