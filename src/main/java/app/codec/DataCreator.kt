/*
 * Builds a LearningStopMutation.StopPayload from a response reader. Only the type name is read,
 * and a null value throws on !!.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object DataCreator : Function1<ResponseReader, LearningStopMutation.StopPayload> {

    override fun invoke(reader: ResponseReader): LearningStopMutation.StopPayload {
        return LearningStopMutation.StopPayload(
            __typename = reader.readString(LearningStopMutation.StopPayload.FIELDS[0])!!
        )
    }
}
