/*
 * Reads a VideoCommentChildrenQuery.Comment whose possible shapes are read as separate fragments:
 * an AsComment with its list of children, or an AsNotFoundProblem handed to NamedLinkReader.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object CourseDetailMapper : Function1<ResponseReader, VideoCommentChildrenQuery.Comment> {
    override fun invoke(reader: ResponseReader): VideoCommentChildrenQuery.Comment {
        // Inside AsComment every piece is forced: the children list and each item must be
        // non-null, so a null entry throws NullPointerException instead of being dropped. Each
        // child's comment goes through CommentMapper and the comment's own data through
        // CommentQuestionAdapter, and only the two outer fragments may come back null.
        return VideoCommentChildrenQuery.Comment(
            __typename=reader.readString(VideoCommentChildrenQuery.Comment.FIELDS[0])!!,
            asComment=reader.readFragment(VideoCommentChildrenQuery.Comment.FIELDS[1]) { r ->
                VideoCommentChildrenQuery.AsComment(
                    r.readString(VideoCommentChildrenQuery.AsComment.FIELDS[0])!!,
                    r.readList(VideoCommentChildrenQuery.AsComment.FIELDS[1]) { item ->
                        item.readObject { c ->
                            VideoCommentChildrenQuery.Child(
                                c.readString(VideoCommentChildrenQuery.Child.FIELDS[0])!!,
                                VideoCommentChildrenQuery.Child.Fragments(c.readFragment(VideoCommentChildrenQuery.Child.Fragments.FIELDS[0], CommentMapper)!!)
                            )
                        }
                    }!!.map { it!! },
                    VideoCommentChildrenQuery.AsComment.Fragments(r.readFragment(VideoCommentChildrenQuery.AsComment.Fragments.FIELDS[0], CommentQuestionAdapter)!!)
                )
            },
            asNotFoundProblem=reader.readFragment<VideoCommentChildrenQuery.AsNotFoundProblem>(VideoCommentChildrenQuery.Comment.FIELDS[2], NamedLinkReader))
    }
}
