package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


/**
 * The second field must decode to a non-null Verification2, or the cast throws.
 */
internal val StringHandlePairReader: (ResponseReader) -> Any = {
    AsAccountForgotPasswordCheckVerificationCodeSuccess(
        it.readString(AsAccountForgotPasswordCheckVerificationCodeSuccess.FIELDS[0])!!,
        it.readObject(AsAccountForgotPasswordCheckVerificationCodeSuccess.FIELDS[1],
            ChangeRecordReader) as Verification2
    )
}
