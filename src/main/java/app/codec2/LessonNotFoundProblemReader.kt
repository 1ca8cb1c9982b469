/*
 * Builds the NotFoundProblem branch of LessonQuery from a required type name and a
 * ProblemInterface fragment decoded by ProblemInterfaceReaderAdapter.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object LessonNotFoundProblemReader : (ResponseReader) -> LessonQuery.AsNotFoundProblem {
    override fun invoke(reader: ResponseReader): LessonQuery.AsNotFoundProblem {
        // The fragment carries no !!, so a null from readFragment is kept rather than thrown.
        return LessonQuery.AsNotFoundProblem(
            __typename = reader.readString(LessonQuery.AsNotFoundProblem.FIELDS[0])!!,
            fragments = LessonQuery.AsNotFoundProblem.Fragments(
                problemInterface = reader.readFragment(
                    LessonQuery.AsNotFoundProblem.Fragments.FIELDS[0],
                    ProblemInterfaceReaderAdapter
                )
            )
        )
    }
}
