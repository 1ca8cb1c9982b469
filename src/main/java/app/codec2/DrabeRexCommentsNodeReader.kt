/*
 * Reads one DrabeRexCommentsQuery.Node: its typename, then a CommentQuestion fragment through
 * CommentQuestionAdapter, wrapped in NodeFragments. Both reads end in !!, so a null typename or
 * fragment throws NullPointerException. NestedRecordReader3 uses this reader for each list item.
 */
package app.codec2

import app.graphql.CommentQuestion
import com.apollographql.apollo.api.internal.ResponseReader

object DrabeRexCommentsNodeReader : (ResponseReader) -> DrabeRexCommentsQuery.Node {
    override fun invoke(reader: ResponseReader): DrabeRexCommentsQuery.Node {
        val factory = DrabeRexCommentsQuery.Node.Companion
        val field0 = DrabeRexCommentsQuery.Node.FIELDS[0]
        val typename = reader.readString(field0)!!
        val factory2 = DrabeRexCommentsQuery.Node.NodeFragments.Companion
        val commentQuestionField = DrabeRexCommentsQuery.Node.NodeFragments.FIELDS[0]
        // After !!, the cast below is to the non-null CommentQuestion. A value of another type
        // throws ClassCastException.
        val commentQuestion = reader.readFragment(commentQuestionField, CommentQuestionAdapter)!!
        val nodeFragments = DrabeRexCommentsQuery.Node.NodeFragments(
            commentQuestion = commentQuestion as CommentQuestion
        )
        return DrabeRexCommentsQuery.Node(
            __typename = typename,
            nodeFragments = nodeFragments
        )
    }
}
