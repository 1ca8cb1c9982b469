/*
 * Builds the verification-code success result from a string field and a nested object that
 * ChangeRecordReader decodes.
 */
package app.codec

import app.codec.CheckCodeForgotPasswordMutation.AsAccountForgotPasswordCheckVerificationCodeSuccess
import app.codec.CheckCodeForgotPasswordMutation.Verification2

import com.apollographql.apollo.api.internal.ResponseReader


/**
 * Both reads use !!, so a null string or a null nested object throws NullPointerException and no
 * partial result is built.
 */
internal val StringHandlePairReader: (ResponseReader) -> AsAccountForgotPasswordCheckVerificationCodeSuccess = {
    AsAccountForgotPasswordCheckVerificationCodeSuccess(
        it.readString(AsAccountForgotPasswordCheckVerificationCodeSuccess.FIELDS[0])!!,
        it.readObject(AsAccountForgotPasswordCheckVerificationCodeSuccess.FIELDS[1],
            ChangeRecordReader)!!
    )
}
