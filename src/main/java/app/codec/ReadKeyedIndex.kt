package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object ReadKeyedIndex : (ResponseReader) -> RemoveUserReactionDrabeRexMutation.LessonDrabeRexData {
    override fun invoke(
        reader: ResponseReader
    ): RemoveUserReactionDrabeRexMutation.LessonDrabeRexData {
        val companion =
            RemoveUserReactionDrabeRexMutation.LessonDrabeRexData
        val fields =
            RemoveUserReactionDrabeRexMutation.LessonDrabeRexData.RESPONSE_FIELDS

        // Both fields are mandatory. A null type name or a null value from StringWithEnumReader
        // throws before construction.
        return RemoveUserReactionDrabeRexMutation.LessonDrabeRexData(
            reader.readString(fields[0])!!,
            reader.readObject(fields[1], StringWithEnumReader)!!
        )
    }
}
