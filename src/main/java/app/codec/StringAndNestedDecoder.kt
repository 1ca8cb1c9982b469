/*
 * Builds NotFoundOperation.AsNotFoundProblem. It reads __typename from the outer RESPONSE_FIELDS,
 * then reads a problem-interface fragment with the nested fragments type's RESPONSE_FIELDS through
 * VerificationDataReader and wraps it in NotFoundProblemFragments.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object StringAndNestedDecoder :
        (ResponseReader) -> NotFoundOperation.AsNotFoundProblem {
    /**
     * Unlike __typename, the fragment is not asserted, so problemInterface may be null.
     */
    override fun invoke(reader: ResponseReader): NotFoundOperation.AsNotFoundProblem =
            NotFoundOperation.AsNotFoundProblem(__typename = reader.readString(NotFoundOperation.AsNotFoundProblem.RESPONSE_FIELDS[0])!!,
                    notFoundProblemFragments = NotFoundOperation.AsNotFoundProblem.NotFoundProblemFragments(problemInterface = reader.readFragment(
                            NotFoundOperation.AsNotFoundProblem.NotFoundProblemFragments.RESPONSE_FIELDS[0],
                            VerificationDataReader)))
}
