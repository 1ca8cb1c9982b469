/*
 * Builds an AsNotFoundProblem from a ResponseReader by reading its __typename and then its
 * ProblemInterface fragment through ProblemInterfaceReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object ShortCourseParser : Function1<ResponseReader, AsNotFoundProblem> {
    override fun invoke(reader: ResponseReader): AsNotFoundProblem {
        // The `!!` throws a NullPointerException if __typename is missing.
        return AsNotFoundProblem(
                typename = reader.readString(AsNotFoundProblem.FIELDS[0])!!,
                fragments = AsNotFoundProblem.ProblemFragments(
                        problemInterface = reader.readFragment(
                                AsNotFoundProblem.ProblemFragments.FIELDS[0],
                                ProblemInterfaceReader
                        )
                )
        )
    }
}
