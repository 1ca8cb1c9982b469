package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.LearningStartMutation.StartPayload

/**
 * Reads no typename; result alone is required and must be non-null.
 */
object SingleStringDecoder2: Function1<ResponseReader, StartPayload> {
    override fun invoke(p1: ResponseReader): StartPayload {
										val f = LearningStartMutation.StartPayload
										return StartPayload(
											result = p1.readString(f.fields[0])!!
										)
									}
}
