package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ErrorMapper : Function1<ResponseReader, CreateCommentMutation.QueryField> {

  /**
   * The typename and the value object are both required; either null throws here.
   */
  override operator fun invoke(reader: ResponseReader): CreateCommentMutation.QueryField {
    val delegates = CreateCommentMutation.QueryField
    return CreateCommentMutation.QueryField(
      reader.readString(delegates.RESPONSE_FIELDS[0])!!,reader.readObject(delegates.RESPONSE_FIELDS[1], QueryFieldValueMapper)!!
    )
  }
}
