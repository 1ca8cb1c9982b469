package app.codec

import app.query.FieldReader

internal object ReadKeyedIndex : (FieldReader) -> RemoveUserReactionDrabeRexMutation.LessonDrabeRexData {
    override fun invoke(
        reader: FieldReader
    ): RemoveUserReactionDrabeRexMutation.LessonDrabeRexData {
        val companion =
            RemoveUserReactionDrabeRexMutation.LessonDrabeRexData.COMPANION
        val fields =
            RemoveUserReactionDrabeRexMutation.LessonDrabeRexData.RESPONSE_FIELDS

        // Both fields are mandatory. A null type name or a null value from StringWithEnumReader
        // throws before construction.
        return RemoveUserReactionDrabeRexMutation.LessonDrabeRexData(
            reader.readString(fields[0])!!,
            reader.readValue(fields[1], StringWithEnumReader)!!
        )
    }
}
