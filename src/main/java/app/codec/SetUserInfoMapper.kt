/*
 * Builds a lesson for RemoveUserReactionDrabeRexMutation from one reader, with the nested offline
 * material decoded inline by a lambda instead of a named mapper.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Decodes RemoveUserReactionDrabeRexMutation.Lesson from one reader. A missing __typename
 * throws through !!, and a missing drabeRex simply stays null.
 */
object SetUserInfoMapper : Function1<ResponseReader, RemoveUserReactionDrabeRexMutation.Lesson> {
    override fun invoke(reader: ResponseReader): RemoveUserReactionDrabeRexMutation.Lesson {
        // Inside the drabeRex lambda, the material's first field is required through !!, and its
        // second, read by QuadRefRecordReader, is passed on even when null.
        return RemoveUserReactionDrabeRexMutation.Lesson(
            typename = reader.readString(RemoveUserReactionDrabeRexMutation.Lesson.RESPONSE_FIELDS[0])!!,
            drabeRex = reader.readObject(
                RemoveUserReactionDrabeRexMutation.Lesson.RESPONSE_FIELDS[1]
            ) { r ->
                RemoveUserReactionDrabeRexMutation.OfflineMaterial(
                    r.readString(RemoveUserReactionDrabeRexMutation.OfflineMaterial.RESPONSE_FIELDS[0])!!,
                    r.readObject(RemoveUserReactionDrabeRexMutation.OfflineMaterial.RESPONSE_FIELDS[1], QuadRefRecordReader)
                )
            }
        )
    }
}
