/*
 * Reads a Like from the response as a required typename followed by four fragment slots, each read
 * with its own reader. The indices into FIELDS must line up with the order of the constructor
 * arguments.
 */
package app.codec

import app.codec.LikeCommentMutation.Data.Lesson.Comment.Like.AsLessonCommentLikeData
import app.codec.LikeCommentMutation.Data.Lesson.Comment.Like.AsNotAuthenticatedProblem
import app.codec.LikeCommentMutation.Data.Lesson.Comment.Like.AsNotAuthorizedProblem
import app.codec.LikeCommentMutation.Data.Lesson.Comment.Like.AsNotFoundProblem
import app.codec.LikeCommentMutation.Data.Lesson.Comment.Like

import com.apollographql.apollo.api.internal.ResponseReader

object CourseMapper : Function1<ResponseReader, Like> {
    override operator fun invoke(reader: ResponseReader): Like {
        // Only the typename is forced with !!. The four readFragment results are passed through as
        // nullable, so the Like constructor must accept null in each slot.
        return Like(
                reader.readString(Like.FIELDS[0])!!,
                reader.readFragment<AsLessonCommentLikeData>(Like.FIELDS[1], NamedWrappedRefReaderG),
                reader.readFragment<AsNotAuthenticatedProblem>(Like.FIELDS[2], ReadNamedWrapperD),
                reader.readFragment<AsNotAuthorizedProblem>(Like.FIELDS[3], CacheEntryReader),
                reader.readFragment<AsNotFoundProblem>(Like.FIELDS[4], LikeCommentNotFoundReader),
        )
    }
}
