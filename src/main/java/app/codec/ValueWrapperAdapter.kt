/*
 * Builds LikeVideoMutation's not-authenticated problem variant from a ResponseReader: the type
 * name, then the problem fragment read by ProblemInterfaceReader and wrapped in Fragments.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ValueWrapperAdapter : Function1<ResponseReader, LikeVideoMutation.AsNotAuthenticatedProblem> {
    public override operator fun invoke(reader: ResponseReader): LikeVideoMutation.AsNotAuthenticatedProblem {
        // A missing type name throws through `!!`.
        val type = reader.readString(LikeVideoMutation.AsNotAuthenticatedProblem.fields[0])!!
        val problem = LikeVideoMutation.AsNotAuthenticatedProblem.Fragments(
            reader.readFragment(LikeVideoMutation.AsNotAuthenticatedProblem.Fragments.fields[0],
                ProblemInterfaceReader),
        )
        return LikeVideoMutation.AsNotAuthenticatedProblem(type, problem)
    }
}
