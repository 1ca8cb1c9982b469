package app.codec2

import app.graphql.ProblemInterface

object ItemWrapperReader : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val reader = p1 as i5.o_2
        val companion = VideoCommentsQuery.AsNotFoundProblem.Companion
        val fields = VideoCommentsQuery.AsNotFoundProblem.FIELDS

        val field0 = fields[0]
        // Only __typename is required here.
        val typename = reader.f(field0)!!

        val companion2 = VideoCommentsQuery.AsNotFoundProblem.Fragments.Companion
        val problemField = VideoCommentsQuery.AsNotFoundProblem.Fragments.FIELDS[0]
        // The NotFoundProblem fragment is optional. A null read gives Fragments with
        // notFoundProblem = null instead of throwing.
        val problem = reader.e(problemField, RawMapper)
        return VideoCommentsQuery.AsNotFoundProblem(
            __typename = typename,
            fragments = VideoCommentsQuery.AsNotFoundProblem.Fragments(
                notFoundProblem = problem as ProblemInterface?
            )
        )
    }
}
