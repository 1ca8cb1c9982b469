package app.graphql

import app.query.o_2

/**
 * This is a singleton, so it can be passed wherever an (o_2) -> QuizQuestionDetails function is
 * expected.
 */
object QuizQuestionMapper : Function1<o_2, QuizQuestionDetails> {
	override fun invoke(reader: o_2): QuizQuestionDetails {
    	return QuizQuestionDetails.fromReader(reader)
	}

}
