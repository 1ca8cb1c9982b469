package app.codec

import app.codec.CreateCommentMutation.AsLessonCommentCreateData.QueryField.LessonField.AsLesson.DrabeRexField.AsDrabeRex

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader


/**
 * The third field goes through IntFieldReader instead of a direct ResponseReader call.
 */
internal val StringIntPairReader: (ResponseReader) -> AsDrabeRex = {
    AsDrabeRex(
        it.readString(AsDrabeRex.RESPONSE_FIELDS[0])!!,
        it.readCustomType<String>(AsDrabeRex.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        it.readInt(AsDrabeRex.RESPONSE_FIELDS[2])!!
    )
}
