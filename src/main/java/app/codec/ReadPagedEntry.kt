package app.codec

import app.query.FieldReader

object ReadPagedEntry : (FieldReader) -> CheckCodeForgotPasswordMutation.ForgotPassword {
    override fun invoke(reader: FieldReader): CheckCodeForgotPasswordMutation.ForgotPassword {
        val companion = CheckCodeForgotPasswordMutation.ForgotPassword.COMPANION
        val fields = CheckCodeForgotPasswordMutation.ForgotPassword.FIELDS
        // The type name is required. The verification-code value may be null and is passed through
        // unchecked.
        return CheckCodeForgotPasswordMutation.ForgotPassword(reader.readString(fields[0])!!, reader.readValue<CheckCodeForgotPasswordMutation.CheckVerificationCode?>(fields[1], PayloadMapper))
    }
}
