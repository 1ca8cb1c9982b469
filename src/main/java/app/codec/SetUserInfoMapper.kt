package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Decodes RemoveUserReactionDrabeRexMutation.Lesson from one reader. A missing __typename
 * throws through !!, and a missing drabeRex simply stays null.
 */
object SetUserInfoMapper : Function1<ResponseReader, RemoveUserReactionDrabeRexMutation.Lesson> {
    override fun invoke(params: ResponseReader): RemoveUserReactionDrabeRexMutation.Lesson {
        return RemoveUserReactionDrabeRexMutation.Lesson(
            __typename = params.readString(RemoveUserReactionDrabeRexMutation.Lesson.FIELDS[0])!!,
            drabeRex = params.readObject(
                RemoveUserReactionDrabeRexMutation.Lesson.FIELDS[1],
                DrabeRexReader
            )
        )
    }
}
