/*
 * Decodes ResendVerificationV2Mutation.Verification: a required typename, then a Fragments holder
 * whose verification is read with readFragment and built by Verification2.fromResponse.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Verification2

internal object StringWithWrappedValueReader : (ResponseReader) -> ResendVerificationV2Mutation.Verification {
    /**
     * The trailing !! makes the verification fragment mandatory, so a missing fragment throws
     * instead of producing a Fragments with null.
     */
    override fun invoke(fieldReader: ResponseReader): ResendVerificationV2Mutation.Verification =
        ResendVerificationV2Mutation.Verification(
            __typename = fieldReader.readString(ResendVerificationV2Mutation.Verification.RESPONSE_FIELDS[0])!!,
            fragments = ResendVerificationV2Mutation.Verification.Fragments(
                verification = fieldReader.readFragment(ResendVerificationV2Mutation.Verification.Fragments.RESPONSE_FIELDS[0],
                    { Verification2.fromResponse(it) }
                )!!
            )
        )
}
