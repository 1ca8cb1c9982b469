package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * This is a singleton, so it can be passed wherever an (ResponseReader) -> QuizQuestionDetails function is
 * expected.
 */
object QuizQuestionMapper : Function1<ResponseReader, QuizQuestionDetails> {
	override fun invoke(reader: ResponseReader): QuizQuestionDetails {
    	return QuizQuestionDetails.fromReader(reader)
	}

}
