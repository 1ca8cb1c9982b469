/*
 * Builds the VerificationData that TypedEntryDecoder requests. It reads the typename, then one
 * Verification2 fragment read by DefaultValueReaderC and wrapped in VerificationFragments.
 */
package app.codec

import app.codec.RequestLoginChangeMutation.VerificationData

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Verification2

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused")
object TypedRefWrapperDecoder : Function1<ResponseReader, VerificationData> {
    operator override fun invoke(reader: ResponseReader): VerificationData {
        val __typename = reader.readString(VerificationData.RESPONSE_FIELDS[0])!!
        // The fragment's field comes from VerificationFragments.RESPONSE_FIELDS, and a null
        // fragment fails the Verification2 cast.
        val fragments =
            VerificationData.VerificationFragments(reader.readFragment(VerificationData.VerificationFragments.RESPONSE_FIELDS[0],
                DefaultValueReaderC) as Verification2)
        return VerificationData(
            typename = __typename,
            fragments = fragments,
        )
    }
}
