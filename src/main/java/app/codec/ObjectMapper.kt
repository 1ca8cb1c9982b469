package app.codec

/**
 * Field 0 is required through !!. Field 1 is read with SingleStringDecoder2 and is not
 * null-checked.
 */
object ObjectMapper: (i5.o_2) -> LearningStartMutation.LearningPayload {
	override operator fun invoke(reader: i5.o_2) = LearningStartMutation.LearningPayload(
		reader.f(LearningStartMutation.LearningPayload.fields[0])!!, reader.a<LearningStartMutation.StartPayload>(LearningStartMutation.LearningPayload.fields[1], SingleStringDecoder2)
	)
}
