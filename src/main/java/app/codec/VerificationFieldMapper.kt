package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Verification2

/**
 * Reads a SubmitPhoneMutation.Verification. __typename and the Verification2 fragment are
 * both required, so a null from the reader for either one throws NullPointerException.
 */
internal object VerificationFieldMapper : ( ResponseReader) -> SubmitPhoneMutation.Verification {

    override fun invoke(reader: ResponseReader): SubmitPhoneMutation.Verification =
        SubmitPhoneMutation.Verification(
            __typename = reader.readString(SubmitPhoneMutation.Verification.RESPONSE_FIELDS[0])!!,
            fragments = SubmitPhoneMutation.Verification.Fragments(
                verification = reader.readFragment<Verification2>(SubmitPhoneMutation.Verification.Fragments.RESPONSE_FIELDS[0]) { reader ->
                    DefaultValueReaderD(reader)
                }!!
            )
        )
}
