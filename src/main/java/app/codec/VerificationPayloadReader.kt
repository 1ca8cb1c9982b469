/*
 * Builds a VerificationPayload from the required string at FIELDS[0], asserted non-null with !!.
 * It also builds a VerificationFragments holder whose single fragment is read by a new
 * VerificationFieldReader and passed on as read.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

class VerificationPayloadReader : (ResponseReader) -> CodeVerificationData.VerificationPayload {

    override fun invoke(valueReader: ResponseReader): CodeVerificationData.VerificationPayload {
        return CodeVerificationData.VerificationPayload(
            valueReader.readString(
                CodeVerificationData.VerificationPayload.FIELDS[0]
            )!!,
            CodeVerificationData.VerificationPayload.VerificationFragments(
                valueReader.readFragment(
                    CodeVerificationData.VerificationPayload.VerificationFragments.FIELDS[0],
                    VerificationFieldReader()))
        )
    }
}
