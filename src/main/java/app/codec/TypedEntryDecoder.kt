/*
 * Decodes RequestLoginChangeData from a typename and a verification object. The nested read goes
 * to TypedRefWrapperDecoder, which builds the VerificationData.
 */
package app.codec

import app.codec.RequestLoginChangeMutation.RequestLoginChangeData
import app.codec.RequestLoginChangeMutation.VerificationData

import com.apollographql.apollo.api.internal.ResponseReader


@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object TypedEntryDecoder : Function1<ResponseReader, RequestLoginChangeData?> {
    operator override fun invoke(reader: ResponseReader): RequestLoginChangeData? {
        val __typename = reader.readString(RequestLoginChangeData.RESPONSE_FIELDS[0])!!
        // The cast to VerificationData turns a missing verification into an exception here, so
        // every returned result carries one.
        val verification = reader.readObject(RequestLoginChangeData.RESPONSE_FIELDS[1],
            TypedRefWrapperDecoder) as VerificationData
        return RequestLoginChangeData(
            typename = __typename,
            verification = verification,
        )
    }
}
