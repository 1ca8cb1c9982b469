package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


/**
 * Three required strings, then a User at FIELDS[3]; argument order must match indices 0–3.
 */
internal val StringTripleRecordReader: (ResponseReader) -> Any = {
    AsAccountForgotPasswordSetPasswordSuccess(
        it.readString(AsAccountForgotPasswordSetPasswordSuccess.FIELDS[0])!!,
        it.readString(AsAccountForgotPasswordSetPasswordSuccess.FIELDS[1])!!,
        it.readString(AsAccountForgotPasswordSetPasswordSuccess.FIELDS[2])!!,
        it.readObject(AsAccountForgotPasswordSetPasswordSuccess.FIELDS[3],
            NamedWrappedNumericReader) as User
    )
}
