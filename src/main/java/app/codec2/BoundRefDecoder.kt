/*
 * Builds a CourseQuery.AsNotFoundProblem from a response reader. It reads __typename first, then
 * reads the ProblemInterface fragment through ProblemMapper and wraps it in
 * NotFoundProblemFragments.
 */
package app.codec2

import app.codec2.CourseQuery.AsNotFoundProblem
import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

public class BoundRefDecoder : Function1<ResponseReader, AsNotFoundProblem> {
    override fun invoke(reader: ResponseReader): AsNotFoundProblem {
        val data = reader.run {
            // A missing __typename makes the !! throw, so decoding fails before any fragment is
            // read.
            val __typename = readString(AsNotFoundProblem.FIELDS[0])!!
            // There is no !! here, so a null from readFragment is stored and leaves
            // problemInterface null.
            val fragments = AsNotFoundProblem.NotFoundProblemFragments(
                problemInterface = readFragment<ProblemInterface>(AsNotFoundProblem.NotFoundProblemFragments.FIELDS[0], ProblemMapper),
            )

            AsNotFoundProblem(
                typename = __typename,
                fragments = fragments,
            )
        }

        return data
    }
}
