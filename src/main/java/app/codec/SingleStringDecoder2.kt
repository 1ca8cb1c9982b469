/*
 * Reads LearningStartMutation.StartPayload, whose only property is a result string taken from
 * fields[0]; a null result throws NullPointerException.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.LearningStartMutation.StartPayload

object SingleStringDecoder2: Function1<ResponseReader, StartPayload> {
    override fun invoke(reader: ResponseReader): StartPayload {
										val f = LearningStartMutation.StartPayload
										return StartPayload(
											result = reader.readString(f.fields[0])!!
										)
									}
}
