/*
 * Builds LearningStartMutation.LearningPayload from a required string in fields[0] and a
 * StartPayload read by SingleStringDecoder2, which is not checked for null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object ObjectMapper: (ResponseReader) -> LearningStartMutation.LearningPayload {
	override operator fun invoke(reader: ResponseReader) = LearningStartMutation.LearningPayload(
		reader.readString(LearningStartMutation.LearningPayload.fields[0])!!, reader.readObject<LearningStartMutation.StartPayload>(LearningStartMutation.LearningPayload.fields[1], SingleStringDecoder2)
	)
}
