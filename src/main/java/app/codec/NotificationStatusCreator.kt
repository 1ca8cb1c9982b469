/*
 * Builds a LikeDrabeRexMutation.Like from a response reader. After the type name it makes four
 * fragment reads, for the success data and the not-authenticated, not-authorized and not-found
 * problems, and passes each to its own reader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object NotificationStatusCreator : Function1<ResponseReader, LikeDrabeRexMutation.Like> {

    override fun invoke(reader: ResponseReader): LikeDrabeRexMutation.Like {
        // Only the type name is forced with !!. Each fragment result is stored as returned and may
        // be null, and RESPONSE_FIELDS indices 1–4 must stay aligned with these four reads.
        return LikeDrabeRexMutation.Like(
            __typename = reader.readString(LikeDrabeRexMutation.Like.RESPONSE_FIELDS[0])!!,
            asLessonDrabeRexLikeData = reader.readFragment(
                LikeDrabeRexMutation.Like.RESPONSE_FIELDS[1],
                KeyedRefDecoder
            ),
            asNotAuthenticatedProblem = reader.readFragment(
                LikeDrabeRexMutation.Like.RESPONSE_FIELDS[2],
                LikeDrabeRexNotAuthenticatedProblemMapper
            ),
            asNotAuthorizedProblem = reader.readFragment(
                LikeDrabeRexMutation.Like.RESPONSE_FIELDS[3],
                AccountReader
            ),
            asNotFoundProblem = reader.readFragment(
                LikeDrabeRexMutation.Like.RESPONSE_FIELDS[4],
                NamedRecordHolderReader
            )
        )
    }
}
