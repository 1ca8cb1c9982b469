/*
 * Builds ForgotPasswordOperation.AccountV2 from __typename and an object read by ReadPagedEntry,
 * which is stored in the field named onboarding.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object StringAndGroupDecoder :
    (ResponseReader) -> ForgotPasswordOperation.AccountV2 {
    /**
     * That object must be non-null, or NullPointerException is thrown. It must also be a
     * ForgotPasswordOperation.ForgotPassword, or ClassCastException is thrown.
     */
    override fun invoke(reader: ResponseReader): ForgotPasswordOperation.AccountV2 =
        ForgotPasswordOperation.AccountV2(__typename = reader.readString(ForgotPasswordOperation.AccountV2.FIELDS[0])!!, onboarding = reader.readObject(ForgotPasswordOperation.AccountV2.FIELDS[1],
            ReadPagedEntry)!! as ForgotPasswordOperation.ForgotPassword)
}
