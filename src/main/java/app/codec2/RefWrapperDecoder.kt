/*
 * Decodes QuizQuestionCommentsQuery.AsNotFoundProblem by reading __typename and then the
 * ProblemInterface fragment through ContentInterfaceMapper. Its field keys come from the
 * lower-case fields arrays.
 */
package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

class RefWrapperDecoder : Function1<ResponseReader, QuizQuestionCommentsQuery.AsNotFoundProblem> {
    override fun invoke(reader: ResponseReader): QuizQuestionCommentsQuery.AsNotFoundProblem {
        val fields = QuizQuestionCommentsQuery.AsNotFoundProblem.fields
        val __typename = reader.readString(fields[0])!!
        // The fragment result is passed without a check, so a null from readFragment leaves
        // problemInterface null instead of failing.
        val fragments = QuizQuestionCommentsQuery.AsNotFoundProblem.Fragments(
            problemInterface = reader.readFragment<ProblemInterface>(QuizQuestionCommentsQuery.AsNotFoundProblem.Fragments.fields[0], ContentInterfaceMapper)
        )

        return QuizQuestionCommentsQuery.AsNotFoundProblem(
            __typename = __typename,
            fragments = fragments
        )
    }
}
