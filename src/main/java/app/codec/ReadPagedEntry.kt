/*
 * Decodes CheckCodeForgotPasswordMutation.ForgotPassword from a type name and a nested
 * CheckVerificationCode object parsed by PayloadMapper.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ReadPagedEntry : (ResponseReader) -> CheckCodeForgotPasswordMutation.ForgotPassword {
    override fun invoke(reader: ResponseReader): CheckCodeForgotPasswordMutation.ForgotPassword {
        val companion = CheckCodeForgotPasswordMutation.ForgotPassword
        val fields = CheckCodeForgotPasswordMutation.ForgotPassword.FIELDS
        // Only the type name is forced non-null, so a missing verification object is passed on as
        // null.
        return CheckCodeForgotPasswordMutation.ForgotPassword(reader.readString(fields[0])!!, reader.readObject<CheckCodeForgotPasswordMutation.CheckVerificationCode>(fields[1], PayloadMapper))
    }
}
