/*
 * Turns the updatePassword response object into its data class: __typename first, then the user
 * object decoded by NameValueDecoder.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the updatePassword object: its typename and the required user.
 */
object UpdatePasswordMapper : (ResponseReader) -> UpdatePasswordMutation.UpdatePassword {
  /**
   * Both reads end in !!, so a null typename or user throws NullPointerException.
   */
  override fun invoke(reader: ResponseReader): UpdatePasswordMutation.UpdatePassword =
      UpdatePasswordMutation.UpdatePassword(
          reader.readString(UpdatePasswordMutation.UpdatePassword.FIELDS[0])!!,
          reader.readObject(UpdatePasswordMutation.UpdatePassword.FIELDS[1], NameValueDecoder)!!
      )
}
