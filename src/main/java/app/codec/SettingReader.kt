/*
 * Maps the comment field of the create-comment mutation response. It reads the typename at
 * RESPONSE_FIELDS[0] and an optional create object at RESPONSE_FIELDS[1] through
 * ReadPhoneVerification.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object SettingReader : (ResponseReader) -> CreateCommentMutation.CommentField2 {
  override fun invoke(reader: ResponseReader): CreateCommentMutation.CommentField2 {
    val typename: String = reader.readString(
      CreateCommentMutation.CommentField2.Companion.RESPONSE_FIELDS[0])!!
    // This read is not forced, so an absent create object gives a CommentField2 with create set to
    // null.
    val create: CreateCommentMutation.CreateField? = reader.readObject(
      CreateCommentMutation.CommentField2.Companion.RESPONSE_FIELDS[1],
      ReadPhoneVerification
    )
    return CreateCommentMutation.CommentField2(
      typename = typename,
      create = create
    )
  }
}
