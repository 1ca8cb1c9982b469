/*
 * Builds a LearningStopMutation.LearningPayload from a response reader. The typename string is
 * required, and the nested object from LearningPayloadFieldMapper may be null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ImageMapper : Function1<ResponseReader, LearningStopMutation.LearningPayload> {

  override operator fun invoke(reader: ResponseReader): LearningStopMutation.LearningPayload {
    val delegates = LearningStopMutation.LearningPayload
    return LearningStopMutation.LearningPayload(
      reader.readString(delegates.FIELDS[0])!!,reader.readObject(delegates.FIELDS[1], LearningPayloadFieldMapper)
    )
  }
}
