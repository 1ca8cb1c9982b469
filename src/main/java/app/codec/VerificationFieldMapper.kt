package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Verification2

/**
 * Reads a SubmitPhoneMutation.VerificationFragment. __typename and the Verification2 fragment are
 * both required, so a null from the reader for either one throws NullPointerException.
 */
internal object VerificationFieldMapper : ( ResponseReader) -> SubmitPhoneMutation.VerificationFragment {

    override fun invoke(reader: ResponseReader): SubmitPhoneMutation.VerificationFragment =
        SubmitPhoneMutation.VerificationFragment(
            __typename = reader.readString(SubmitPhoneMutation.VerificationFragment.FIELDS[0])!!,
            fragments = SubmitPhoneMutation.VerificationFragment.Fragments(
                verification = reader.readFragment<Verification2>(SubmitPhoneMutation.VerificationFragment.Fragments.FIELDS[0]) { reader ->
                    DefaultValueReaderD()(reader)
                }!!
            )
        )
}
