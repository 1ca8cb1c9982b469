package app.codec

import app.query.FieldReader

/**
 * The second field must decode to a non-null Verification2, or the cast throws.
 */
internal val StringHandlePairReader: (FieldReader) -> Any = {
    AsAccountForgotPasswordCheckVerificationCodeSuccess(
        it.readString(AsAccountForgotPasswordCheckVerificationCodeSuccess.FIELDS[0])!!,
        it.readValue(AsAccountForgotPasswordCheckVerificationCodeSuccess.FIELDS[1],
            ChangeRecordReader) as Verification2
    )
}
