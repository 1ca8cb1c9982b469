package app.codec

import app.query.FieldReader

object ValueWrapperAdapter : Function1<FieldReader, LikeVideoMutation.AsNotAuthenticatedProblem> {
    public override operator fun invoke(reader: FieldReader): LikeVideoMutation.AsNotAuthenticatedProblem {
        val type = reader.readString(LikeVideoMutation.AsNotAuthenticatedProblem.fields[0])!!
        // The type name is read first, so a null one throws NullPointerException before any
        // fragment parsing starts.
        val problem = LikeVideoMutation.AsNotAuthenticatedProblem.NotAuthenticatedFragments(
            reader.readFragment(LikeVideoMutation.AsNotAuthenticatedProblem.NotAuthenticatedFragments.fields[0],
                ProblemInterfaceImplResponseAdapter),
        )
        return LikeVideoMutation.AsNotAuthenticatedProblem(type, problem)
    }
}
