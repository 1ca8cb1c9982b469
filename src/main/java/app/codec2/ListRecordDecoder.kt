/*
 * Decodes DrabeRexCommentChildrenQuery.AsComment in three steps: __typename, then the list of
 * children, then the required CommentQuestion fragment through CommentQuestionAdapter.
 */
package app.codec2

import app.graphql.CommentQuestion
import com.apollographql.apollo.api.internal.ResponseReader

class ListRecordDecoder : Function1<ResponseReader, DrabeRexCommentChildrenQuery.AsComment> {
    override fun invoke(reader: ResponseReader): DrabeRexCommentChildrenQuery.AsComment {
        val fields = DrabeRexCommentChildrenQuery.AsComment.FIELDS
        val __typename = reader.readString(fields[0])!!
        // A null list and a null element both throw, because FieldMapper's result is forced inside
        // readList and each item is forced again by map. As a result, children holds no null
        // entries.
        val children = reader.readList(fields[1]) { item -> FieldMapper(item)!! }!!.map { it!! }
        val fragments = DrabeRexCommentChildrenQuery.AsComment.Fragments(
            commentQuestion = reader.readFragment<CommentQuestion>(DrabeRexCommentChildrenQuery.AsComment.Fragments.FIELDS[0], CommentQuestionAdapter)!!
        )

        return DrabeRexCommentChildrenQuery.AsComment(
            __typename = __typename,
            children = children,
            fragments = fragments
        )
    }
}
