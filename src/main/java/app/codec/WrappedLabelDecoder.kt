/*
 * Decodes AsNotFoundProblem. It reads the typename, then one fragment with ReferenceValueDecoder,
 * and wraps that fragment in ProblemFragments.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object WrappedLabelDecoder : Function1<ResponseReader, AsNotFoundProblem?> {
    operator override fun invoke(reader: ResponseReader): AsNotFoundProblem? {
        val __typename = reader.readString(AsNotFoundProblem.SELECTIONS[0])!!
        // The fragment's field is taken from ProblemFragments.SELECTIONS rather than the outer
        // list, and the result is wrapped without a cast or null check.
        val fragments =
            AsNotFoundProblem.ProblemFragments(reader.readFragment(AsNotFoundProblem.ProblemFragments.SELECTIONS[0],
                ReferenceValueDecoder))
        return AsNotFoundProblem(
            __typename = __typename,
            fragments = fragments,
        )
    }
}
