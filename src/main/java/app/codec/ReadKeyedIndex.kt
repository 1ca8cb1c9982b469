/*
 * Builds the lesson-data branch of RemoveUserReactionDrabeRexMutation from two required values and
 * fails fast instead of yielding a partly empty object.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object ReadKeyedIndex : (ResponseReader) -> RemoveUserReactionDrabeRexMutation.AsLessonDrabeRexRemoveUserReactionData {
    override fun invoke(
        reader: ResponseReader
    ): RemoveUserReactionDrabeRexMutation.AsLessonDrabeRexRemoveUserReactionData {
        val companion =
            RemoveUserReactionDrabeRexMutation.AsLessonDrabeRexRemoveUserReactionData
        val fields =
            RemoveUserReactionDrabeRexMutation.AsLessonDrabeRexRemoveUserReactionData.RESPONSE_FIELDS

        // Both the type name and the nested object read by StringWithEnumReader use !!, so if
        // either is missing the call throws NullPointerException.
        return RemoveUserReactionDrabeRexMutation.AsLessonDrabeRexRemoveUserReactionData(
            reader.readString(fields[0])!!,
            reader.readObject(fields[1], StringWithEnumReader)!!
        )
    }
}
