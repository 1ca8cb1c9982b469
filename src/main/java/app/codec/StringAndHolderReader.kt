/*
 * Reads the phone-submit success variant of RequestPasswordResetV2Mutation from a required id and
 * a required Verification object.
 */
package app.codec

import app.codec.RequestPasswordResetV2Mutation.AsAccountForgotPasswordSubmitPhoneSuccess
import app.codec.RequestPasswordResetV2Mutation.Verification as Verification2

import com.apollographql.apollo.api.internal.ResponseReader

object StringAndHolderReader : (ResponseReader) -> AsAccountForgotPasswordSubmitPhoneSuccess {
  /**
   * Both fields are forced with !!, so a null id or a null verification object throws
   * NullPointerException; Verification2 is built from the nested reader.
   */
  override fun invoke(reader: ResponseReader): AsAccountForgotPasswordSubmitPhoneSuccess = AsAccountForgotPasswordSubmitPhoneSuccess(
      id = reader.readString(AsAccountForgotPasswordSubmitPhoneSuccess.FIELDS[0])!!,
      verification2 = reader.readObject<Verification2>(AsAccountForgotPasswordSubmitPhoneSuccess.FIELDS[1]) { reader ->
        Verification2(reader)
      }!!
  )
}
