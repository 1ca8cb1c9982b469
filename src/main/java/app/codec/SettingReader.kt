package app.codec

import app.query.FieldReader

object SettingReader : (FieldReader) -> CreateCommentMutation.CommentField2 {
  override fun invoke(reader: FieldReader): CreateCommentMutation.CommentField2 {
    val typename: String = reader.readString(
      CreateCommentMutation.CommentField2.Companion.RESPONSE_FIELDS[0])!!
    // create is optional. The readValue result stays nullable, so an absent field yields null, not
    // an exception.
    val create: CreateCommentMutation.CreateField? = reader.readValue(
      CreateCommentMutation.CommentField2.Companion.RESPONSE_FIELDS[1],
      ReadPhoneVerification
    )
    return CreateCommentMutation.CommentField2(
      __typename = typename,
      create = create
    )
  }
}
