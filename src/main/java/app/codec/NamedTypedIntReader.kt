/*
 * Builds CreateCommentMutation2.QueryField.AsQuiz from a typename, an id and a commentsCount, all
 * of which are required.
 */
package app.codec

import app.codec.CreateCommentMutation2.QueryField.AsQuiz

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * fields[1] is cast to ResponseField.CustomTypeField because readCustomType accepts only that
 * field type. The cast throws ClassCastException if that entry is some other kind of field.
 */
val NamedTypedIntReader = { reader: ResponseReader ->
  val companion = CreateCommentMutation2.QueryField.AsQuiz.Companion
  val fields = CreateCommentMutation2.QueryField.AsQuiz.fields
  val typename = reader.readString(fields[0])!!
  val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
  val commentsCount = reader.readInt(fields[2])!!
  CreateCommentMutation2.QueryField.AsQuiz(typename, id, commentsCount)
}
