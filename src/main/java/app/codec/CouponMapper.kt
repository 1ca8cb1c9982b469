/*
 * Builds a SetPassword result from a response reader. The required __typename comes first, then
 * two optional type-conditioned fragments: a success record read by StringTripleRecordReader and a
 * form problem read by SetPasswordFormProblemReader.
 */
package app.codec

import app.codec.SetPasswordMutation.AsAccountForgotPasswordSetPasswordSuccess
import app.codec.SetPasswordMutation.AsFormProblem
import app.codec.SetPasswordMutation.SetPassword
import com.apollographql.apollo.api.internal.ResponseReader

object CouponMapper : Function1<ResponseReader, SetPassword> {
    override fun invoke(reader: ResponseReader): SetPassword {
        val fields = SetPassword.FIELDS
        // The !! makes a missing __typename throw instead of yielding a partial SetPassword.
        val __typename: String = reader.readString(fields[0])!!
        val asAccountForgotPasswordSetPasswordSuccess: AsAccountForgotPasswordSetPasswordSuccess? =
            reader.readFragment(fields[1], StringTripleRecordReader)
        val asFormProblem: AsFormProblem? = reader.readFragment(fields[2], SetPasswordFormProblemReader)
        return SetPassword(
            __typename,
            asAccountForgotPasswordSetPasswordSuccess,
            asFormProblem
        )
    }
}
