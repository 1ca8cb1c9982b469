/*
 * Builds CreateCommentMutation2.QueryField.LessonFragment from a typename and an AsLesson fragment
 * decoded by StringAndPairReader.
 */
package app.codec

import app.codec.CreateCommentMutation2.QueryField.AsLesson
import app.codec.CreateCommentMutation2.QueryField.LessonFragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only fields[0] uses !!, so when the fragment read yields null the reader still produces a
 * LessonFragment whose asLesson is null.
 */
val NamedValueReader22 = { reader: ResponseReader ->
  val companion = CreateCommentMutation2.QueryField.LessonFragment.Companion
  val fields = CreateCommentMutation2.QueryField.LessonFragment.fields
  val typename = reader.readString(fields[0])!!
  val asLesson = reader.readFragment<CreateCommentMutation2.QueryField.AsLesson>(fields[1], StringAndPairReader)
  CreateCommentMutation2.QueryField.LessonFragment(typename, asLesson)
}
