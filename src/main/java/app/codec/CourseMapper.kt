package app.codec

import app.codec.LikeCommentMutation.AsLessonCommentLikeData
import app.codec.LikeCommentMutation.AsNotAuthenticatedProblem
import app.codec.LikeCommentMutation.AsNotAuthorizedProblem
import app.codec.LikeCommentMutation.AsNotFoundProblem
import app.codec.LikeCommentMutation.Like
import com.apollographql.apollo.api.internal.ResponseReader

object CourseMapper : Function1<ResponseReader, Like> {
    override operator fun invoke(reader: ResponseReader): Like {
        // Arguments are positional and follow RESPONSE_FIELDS indices 0 to 4. Only the typename is
        // checked with !!; the four fragments are passed on as read.
        return Like(
                reader.readString(Like.RESPONSE_FIELDS[0])!!,
                reader.readFragment<AsLessonCommentLikeData>(Like.RESPONSE_FIELDS[1]) { AsLessonCommentLikeData(it) },
                reader.readFragment<AsNotAuthenticatedProblem>(Like.RESPONSE_FIELDS[2]) { AsNotAuthenticatedProblem(it) },
                reader.readFragment<AsNotAuthorizedProblem>(Like.RESPONSE_FIELDS[3]) { AsNotAuthorizedProblem(it) },
                reader.readFragment<AsNotFoundProblem>(Like.RESPONSE_FIELDS[4]) { AsNotFoundProblem(it) }
        )
    }
}
