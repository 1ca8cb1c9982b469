package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object CourseDetailMapper : Function1<ResponseReader, VideoCommentChildrenQuery.Comment> {
    override fun invoke(p1: ResponseReader): VideoCommentChildrenQuery.Comment {
        // __typename is required. asComment and asNotFoundProblem are each read independently and
        // may be null.
        return VideoCommentChildrenQuery.Comment(
            __typename=p1.readString(VideoCommentChildrenQuery.Comment.FIELDS[0])!!,
            asComment=p1.readFragment<VideoCommentChildrenQuery.AsComment>(VideoCommentChildrenQuery.Comment.FIELDS[1], SeasonMapper),
            asNotFoundProblem=p1.readFragment<VideoCommentChildrenQuery.AsNotFoundProblem>(VideoCommentChildrenQuery.Comment.FIELDS[2], NamedLinkReader))
    }
}
