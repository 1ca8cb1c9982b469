/*
 * Turns the accountV2 part of a password-reset response into RequestPasswordResetV2Mutation types.
 * It walks accountV2, forgotPassword, submitPhone, the success branch and then verification, and
 * each level's FIELDS array gives the keys it reads. The verification fragment itself is parsed by
 * CodeRecordReader, and each nested lambda builds its object from the reader scoped to that level.
 */
package app.codec

import app.codec.RequestPasswordResetV2Mutation.AccountV2
import app.codec.RequestPasswordResetV2Mutation.AsAccountForgotPasswordSubmitPhoneSuccess
import app.codec.RequestPasswordResetV2Mutation.ForgotPassword
import app.codec.RequestPasswordResetV2Mutation.SubmitPhone
import app.codec.RequestPasswordResetV2Mutation.Verification
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads RequestPasswordResetV2Mutation's accountV2 down to the verification fragment. Only
 * submitPhone and its success variant may be absent; every other field is required (!!).
 */
object ReadPasswordResetAccountV2 : (ResponseReader) -> AccountV2 {
    /**
     * The !! after the verification readObject sits inside the success lambda, so it only applies
     * when the success branch was read. The trailing !! applies to forgotPassword, so a response
     * without it throws NullPointerException instead of producing an AccountV2.
     */
    override fun invoke(reader: ResponseReader): AccountV2 = AccountV2(
        __typename = reader.readString(AccountV2.FIELDS[0])!!,
        forgotPassword = reader.readObject(AccountV2.FIELDS[1]) { forgotPassword ->
            ForgotPassword(
                __typename = forgotPassword.readString(ForgotPassword.FIELDS[0])!!,
                submitPhone = forgotPassword.readObject(ForgotPassword.FIELDS[1]) { submitPhone ->
                    SubmitPhone(
                        __typename = submitPhone.readString(SubmitPhone.FIELDS[0])!!,
                        asAccountForgotPasswordSubmitPhoneSuccess = submitPhone.readFragment(SubmitPhone.FIELDS[1]) { success ->
                            AsAccountForgotPasswordSubmitPhoneSuccess(
                                __typename = success.readString(AsAccountForgotPasswordSubmitPhoneSuccess.FIELDS[0])!!,
                                verification = success.readObject(AsAccountForgotPasswordSubmitPhoneSuccess.FIELDS[1]) { verification ->
                                    Verification(
                                        __typename = verification.readString(Verification.FIELDS[0])!!,
                                        fragments = Verification.Fragments(
                                            verification.readFragment(Verification.Fragments.FIELDS[0], CodeRecordReader)!!
                                        )
                                    )
                                }!!
                            )
                        }
                    )
                }
            )
        }!!
    )
}
