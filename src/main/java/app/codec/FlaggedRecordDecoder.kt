/*
 * Decodes a successful phone-submission result from three values, each taken from RESPONSE_FIELDS
 * by position: the typename, a verification object read through VerificationFieldMapper, and a
 * hasPassword flag.
 */
package app.codec

import app.codec.SubmitPhoneMutation.AsAccountEnterSubmitPhoneSuccess

import com.apollographql.apollo.api.internal.ResponseReader


@Suppress("SpellCheckingInspection", "unused", "PropertyName")
object FlaggedRecordDecoder : Function1<ResponseReader, AsAccountEnterSubmitPhoneSuccess> {
    operator override fun invoke(reader: ResponseReader): AsAccountEnterSubmitPhoneSuccess {
        val __typename = reader.readString(AsAccountEnterSubmitPhoneSuccess.RESPONSE_FIELDS[0])!!
        val verification =
            reader.readObject(AsAccountEnterSubmitPhoneSuccess.RESPONSE_FIELDS[1], VerificationFieldMapper)!!
        // hasPassword is read as nullable but asserted non-null when the result is built, so a
        // missing flag throws at construction rather than at this read.
        val hasPassword =
            reader.readBoolean(AsAccountEnterSubmitPhoneSuccess.RESPONSE_FIELDS[2])
        return AsAccountEnterSubmitPhoneSuccess(
            __typename = __typename,
            verification = verification,
            hasPassword = hasPassword!!,
        )
    }
}
