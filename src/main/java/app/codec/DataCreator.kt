package app.codec

import app.query.FieldReader

object DataCreator : Function1<FieldReader, LearningStopMutation.StopPayload> {

    override fun invoke(reader: FieldReader): LearningStopMutation.StopPayload {
        // StopPayload holds only the type name; a null value throws.
        return LearningStopMutation.StopPayload(
            typename = reader.readString(LearningStopMutation.StopPayload.FIELDS[0])!!
        )
    }
}
