package app.codec2

import app.query.FieldReader
import app.graphql.CommentQuestion

class ListRecordDecoder : Function1<FieldReader, DrabeRexCommentChildrenQuery.AsComment> {
    override fun invoke(reader: FieldReader): DrabeRexCommentChildrenQuery.AsComment {
        val fields = DrabeRexCommentChildrenQuery.AsComment.FIELDS
        // Fields are read by position in FIELDS, so reordering FIELDS changes what each read
        // returns.
        val __typename = reader.readString(fields[0])!!
        // Both the list and every element must be present; a null list or null entry throws
        // instead of being dropped.
        val children = reader.readList(fields[1]) { reader -> reader.read<DrabeRexCommentChildrenQuery.Child>(FieldMapper()) as DrabeRexCommentChildrenQuery.Child }!!.map { it!! }
        val fragments = DrabeRexCommentChildrenQuery.AsComment.AsCommentFragments(
            commentQuestion = reader.readObject<CommentQuestion>(DrabeRexCommentChildrenQuery.AsComment.AsCommentFragments.FIELDS[0], ScalarMapperA())!!
        )

        return DrabeRexCommentChildrenQuery.AsComment(
            __typename = __typename,
            children = children,
            fragments = fragments
        )
    }
}
