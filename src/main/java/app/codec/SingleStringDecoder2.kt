package app.codec

import app.query.o_2
import app.codec.LearningStartMutation.StartPayload

/**
 * Reads no typename; result alone is required and must be non-null.
 */
object SingleStringDecoder2: Function1<o_2, StartPayload> {
    override fun invoke(p1: o_2): StartPayload {
										val f = LearningStartMutation.StartPayload
										return StartPayload(
											result = p1.f(f.fields[0])!!
										)
									}
}
