/*
 * Builds CreateCommentMutation.AsLessonCommentCreateData.QueryField from a response reader by
 * reading its typename string and a nested object through QueryFieldValueMapper. A null for either
 * field fails with NullPointerException.
 */
package app.codec

import app.codec.CreateCommentMutation.AsLessonCommentCreateData.QueryField

import com.apollographql.apollo.api.internal.ResponseReader


object ErrorMapper : Function1<ResponseReader, CreateCommentMutation.AsLessonCommentCreateData.QueryField> {

  override operator fun invoke(reader: ResponseReader): CreateCommentMutation.AsLessonCommentCreateData.QueryField {
    val delegates = CreateCommentMutation.AsLessonCommentCreateData.QueryField
    return CreateCommentMutation.AsLessonCommentCreateData.QueryField(
      reader.readString(delegates.RESPONSE_FIELDS[0])!!,reader.readObject(delegates.RESPONSE_FIELDS[1], QueryFieldValueMapper)!!
    )
  }
}
