/*
 * Decodes one item of a comment-node list into VideoCommentsQuery.Node. The item is read as an
 * object, and its CommentQuestion fragment is passed to CommentQuestionAdapter.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Taking a ListItemReader lets it serve as the item lambda of readList, where it is called once
 * for each list item.
 */
object CommentEdgeRecordAdapter2 : Function1<ResponseReader.ListItemReader, VideoCommentsQuery.Node> {
    override fun invoke(reader: ResponseReader.ListItemReader): VideoCommentsQuery.Node =
        reader.readObject { nodeReader ->
            // Both the type name and the CommentQuestion fragment are required.
            VideoCommentsQuery.Node(
                nodeReader.readString(VideoCommentsQuery.Node.fields[0])!!,
                VideoCommentsQuery.Node.Fragments(
                    nodeReader.readFragment(VideoCommentsQuery.Node.Fragments.fields[0], CommentQuestionAdapter)!!))
        }
}
