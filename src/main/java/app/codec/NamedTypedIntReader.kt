package app.codec

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * fields[1] must be a ResponseField.CustomTypeField, or the cast throws ClassCastException. A null
 * typename or id throws NullPointerException.
 */
val NamedTypedIntReader = { reader: ResponseReader ->
  val companion = CreateCommentMutation2.AsQuiz.Companion
  val fields = CreateCommentMutation2.AsQuiz.fields
  val typename = reader.readString(fields[0])!!
  val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
  val commentsCount = reader.readInt(fields[2])
  CreateCommentMutation2.AsQuiz(typename, id, commentsCount)
}
