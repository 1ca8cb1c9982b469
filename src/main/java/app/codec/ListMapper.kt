/*
 * Reads a ResendVerificationCodeData by taking the required typename first, then reading the
 * object at the second response field through NamedR9Reader, and returns both.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object ListMapper : (ResponseReader) -> ResendVerificationCodeMutation.ResendVerificationCodeData {
    override fun invoke(p0: ResponseReader): ResendVerificationCodeMutation.ResendVerificationCodeData {
        val typeName = p0.readString(ResendVerificationCodeMutation.ResendVerificationCodeData.RESPONSE_FIELDS[0])!!
        val fragment2 = p0.readObject(
                ResendVerificationCodeMutation.ResendVerificationCodeData.RESPONSE_FIELDS[1], NamedR9Reader
        )

        // The object must be present and of type VerificationFragment, or the assertion or the
        // cast throws here.
        val fragment = fragment2!! as ResendVerificationCodeMutation.VerificationFragment


        return ResendVerificationCodeMutation.ResendVerificationCodeData(typeName, fragment)
    }

}
