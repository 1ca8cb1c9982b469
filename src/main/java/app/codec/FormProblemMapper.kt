/*
 * Decodes SetPasswordMutation.ForgotPassword from a reader: __typename is required and throws
 * through !! when absent, while setPassword, read by CouponMapper, stays null when the response
 * has none.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object FormProblemMapper :
    Function1<ResponseReader, SetPasswordMutation.ForgotPassword> {
    override fun invoke(reader: ResponseReader): SetPasswordMutation.ForgotPassword {
        return SetPasswordMutation.ForgotPassword(
            __typename = reader.readString(
                field = SetPasswordMutation.ForgotPassword.FIELDS[0]
            )!!,
            setPassword = reader.readObject(
                SetPasswordMutation.ForgotPassword.FIELDS[1],
                CouponMapper
            )
        )
    }
}
