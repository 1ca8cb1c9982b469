/*
 * Reads a ForgotPassword in which the type name is required, but the nested object at position one
 * may be absent and then stays null instead of throwing.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

public object ReadForgotPassword : (ResponseReader) -> ForgotPassword {
  override fun invoke(reader: ResponseReader): ForgotPassword {
    val d = ForgotPassword.RESPONSE_FIELDS
    return ForgotPassword(
        reader.readString(d[0])!!,
        reader.readObject(d[1], ReadForgotPasswordSubmit) as ForgotPasswordSubmit?
    )
  }
}
