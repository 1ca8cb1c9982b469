/*
 * Builds the set-password success result from three required strings and a User object that
 * NamedWrappedNumericReader decodes.
 */
package app.codec

import app.codec.SetPasswordMutation.AsAccountForgotPasswordSetPasswordSuccess
import app.codec.SetPasswordMutation.User

import com.apollographql.apollo.api.internal.ResponseReader


/**
 * The three strings throw on null through !!. The User read uses a non-null cast, so an absent
 * object also fails.
 */
internal val StringTripleRecordReader: (ResponseReader) -> AsAccountForgotPasswordSetPasswordSuccess = {
    AsAccountForgotPasswordSetPasswordSuccess(
        it.readString(AsAccountForgotPasswordSetPasswordSuccess.FIELDS[0])!!,
        it.readString(AsAccountForgotPasswordSetPasswordSuccess.FIELDS[1])!!,
        it.readString(AsAccountForgotPasswordSetPasswordSuccess.FIELDS[2])!!,
        it.readObject(AsAccountForgotPasswordSetPasswordSuccess.FIELDS[3],
            NamedWrappedNumericReader) as User
    )
}
