/*
 * Reads VideoCommentsQuery.AsNotFoundProblem: a required typename, then a ProblemInterface
 * fragment via RawMapper. The typename throws NullPointerException when absent. The fragment is
 * optional: it has no !!, and the nullable cast lets null through to problemInterface.
 */
package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object ItemWrapperReader : (ResponseReader) -> VideoCommentsQuery.AsNotFoundProblem {
    override fun invoke(reader: ResponseReader): VideoCommentsQuery.AsNotFoundProblem {
        val companion = VideoCommentsQuery.AsNotFoundProblem.Companion
        // Only index 0 of this list is used, for the typename. The fragment field comes from the
        // Fragments list instead.
        val fields = VideoCommentsQuery.AsNotFoundProblem.fields

        val field0 = fields[0]
        val typename = reader.readString(field0)!!

        val companion2 = VideoCommentsQuery.AsNotFoundProblem.Fragments.Companion
        val problemField = VideoCommentsQuery.AsNotFoundProblem.Fragments.fields[0]
        val problem = reader.readFragment(problemField, RawMapper)
        return VideoCommentsQuery.AsNotFoundProblem(
            typename = typename,
            fragments = VideoCommentsQuery.AsNotFoundProblem.Fragments(
                problemInterface = problem as ProblemInterface?
            )
        )
    }
}
