/*
 * Decodes SystemPayload with its nested LearningPayload and StopPayload built inline, three levels
 * deep, instead of delegating to separate readers.
 */
package app.codec

import app.codec.LearningStopMutation.LearningPayload
import app.codec.LearningStopMutation.SystemPayload

import com.apollographql.apollo.api.internal.ResponseReader


object NamedWrapperReader : Function1<ResponseReader, SystemPayload> {
    /**
     * The string at each level and the LearningPayload object are required (!!); only the
     * StopPayload object may be null.
     */
    override fun invoke(fieldReader: ResponseReader): SystemPayload =
        SystemPayload(
      fieldReader.readString(SystemPayload.FIELDS[0])!!,
      fieldReader.readObject(SystemPayload.FIELDS[1])
        { reader ->
          LearningPayload(
            reader.readString(LearningPayload.FIELDS[0])!!,
            reader.readObject(LearningPayload.FIELDS[1]) { stop ->
              LearningStopMutation.StopPayload(stop.readString(LearningStopMutation.StopPayload.FIELDS[0])!!)
            }
          )
      }!!
    )
}
