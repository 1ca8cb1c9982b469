/*
 * Reads a DrabeRexCommentChildrenQuery.Child. The __typename and the comment fragment built by
 * CommentMapper are both required, so a reply lacking either throws NullPointerException.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object GradeMapper : Function1<ResponseReader, DrabeRexCommentChildrenQuery.Child> {
    override fun invoke(reader: ResponseReader): DrabeRexCommentChildrenQuery.Child {
        return DrabeRexCommentChildrenQuery.Child(
            __typename=reader.readString(DrabeRexCommentChildrenQuery.Child.FIELDS[0])!!,
            fragments=DrabeRexCommentChildrenQuery.Child.Fragments(
                reader.readFragment(DrabeRexCommentChildrenQuery.Child.Fragments.FIELDS[0], CommentMapper)!!))
    }
}
