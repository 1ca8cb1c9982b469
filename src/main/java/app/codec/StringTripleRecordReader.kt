package app.codec

import app.query.FieldReader

/**
 * Three required strings, then a User at FIELDS[3]; argument order must match indices 0–3.
 */
internal val StringTripleRecordReader: (FieldReader) -> Any = {
    AsAccountForgotPasswordSetPasswordSuccess(
        it.readString(AsAccountForgotPasswordSetPasswordSuccess.FIELDS[0])!!,
        it.readString(AsAccountForgotPasswordSetPasswordSuccess.FIELDS[1])!!,
        it.readString(AsAccountForgotPasswordSetPasswordSuccess.FIELDS[2])!!,
        it.readValue(AsAccountForgotPasswordSetPasswordSuccess.FIELDS[3],
            NamedWrappedNumericReader) as User
    )
}
