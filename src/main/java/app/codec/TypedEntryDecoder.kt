package app.codec

import app.query.FieldReader

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object TypedEntryDecoder : Function1<FieldReader, RequestLoginChangeData?> {
    operator override fun invoke(reader: FieldReader): RequestLoginChangeData? {
        val __typename = reader.readString(RequestLoginChangeData.RESPONSE_FIELDS[0])!!
        // The cast is to a non-null type, so an absent verification throws instead of passing null
        // on.
        val verification = reader.readValue(RequestLoginChangeData.RESPONSE_FIELDS[1],
            TypedRefWrapperDecoder) as VerificationData
        return RequestLoginChangeData(
            __typename = __typename,
            verification = verification,
        )
    }
}
