/*
 * Decodes LikeQuizMutation.AsNotFoundProblem, which ReadFivePartRecord reads as its last fragment,
 * from the type name and a ProblemInterface fragment.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object ReadNamedWrapper : (ResponseReader) -> LikeQuizMutation.AsNotFoundProblem {
    override fun invoke(reader: ResponseReader): LikeQuizMutation.AsNotFoundProblem {
        val companion = LikeQuizMutation.AsNotFoundProblem.Companion
        val __typename = reader.readString(LikeQuizMutation.AsNotFoundProblem.responseFields[0])!!
        // The fragment's field comes from the nested Fragments holder rather than
        // AsNotFoundProblem's own field list, and the result is wrapped in a Fragments instance.
        val problemInterface = reader.readFragment(LikeQuizMutation.AsNotFoundProblem.Fragments.responseFields[0], ProblemInterfaceReader)
        return LikeQuizMutation.AsNotFoundProblem(
            __typename,
            LikeQuizMutation.AsNotFoundProblem.Fragments(problemInterface)
        )
    }
}
