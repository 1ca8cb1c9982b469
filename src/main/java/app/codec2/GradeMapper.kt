package app.codec2

import app.query.FieldReader

object GradeMapper : Function1<FieldReader, DrabeRexCommentChildrenQuery.Child> {
    override fun invoke(p1: FieldReader): DrabeRexCommentChildrenQuery.Child {
        // Both __typename and the child fragment are forced with !!. A null for either throws
        // NullPointerException.
        return DrabeRexCommentChildrenQuery.Child(
            __typename=p1.readString(DrabeRexCommentChildrenQuery.Child.FIELDS[0])!!,
            childFragments=DrabeRexCommentChildrenQuery.Child.ChildFragments(
                p1.readObject(DrabeRexCommentChildrenQuery.Child.ChildFragments.FIELDS[0], ChildFragmentMapper)!!))
    }
}
