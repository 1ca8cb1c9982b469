package app.codec

import app.query.FieldReader

object ImageMapper : Function1<FieldReader, LearningStopMutation.LearningPayload> {

  /**
   * The typename must be present; the payload object may be null.
   */
  override operator fun invoke(reader: FieldReader): LearningStopMutation.LearningPayload {
    val delegates = LearningStopMutation.LearningPayload
    return LearningStopMutation.LearningPayload(
      reader.readString(delegates.FIELDS[0])!!,reader.readObject(delegates.FIELDS[1], LearningPayloadFieldMapper)
    )
  }
}
