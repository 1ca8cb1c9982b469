package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Verification2

/**
 * Unlike the problem readers, the verification2 fragment is asserted with !!, so a missing
 * fragment throws instead of leaving a null field.
 */
internal object StringWithWrappedValueReader : (ResponseReader) -> ResendVerificationV2Mutation.Verification2 {
    override fun invoke(fieldReader: ResponseReader): ResendVerificationV2Mutation.Verification2 =
        ResendVerificationV2Mutation.Verification2(
            __typename = fieldReader.readString(ResendVerificationV2Mutation.Verification2.RESPONSE_FIELDS[0])!!,
            verification2Fragments = ResendVerificationV2Mutation.Verification2.Fragments(
                verification2 = fieldReader.readObject(ResendVerificationV2Mutation.Verification2.Fragments.RESPONSE_FIELDS[0],
                    { Verification2.fromResponse(it) }
                )!!
            )
        )
}
