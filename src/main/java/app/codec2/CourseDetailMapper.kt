package app.codec2

import app.query.FieldReader

object CourseDetailMapper : Function1<FieldReader, VideoCommentChildrenQuery.Comment> {
    override fun invoke(p1: FieldReader): VideoCommentChildrenQuery.Comment {
        // __typename is required. asComment and asNotFoundProblem are each read independently and
        // may be null.
        return VideoCommentChildrenQuery.Comment(
            __typename=p1.readString(VideoCommentChildrenQuery.Comment.FIELDS[0])!!,
            asComment=p1.readObject<VideoCommentChildrenQuery.AsComment>(VideoCommentChildrenQuery.Comment.FIELDS[1], SeasonMapper),
            asNotFoundProblem=p1.readObject<VideoCommentChildrenQuery.AsNotFoundProblem>(VideoCommentChildrenQuery.Comment.FIELDS[2], NamedLinkReader))
    }
}
