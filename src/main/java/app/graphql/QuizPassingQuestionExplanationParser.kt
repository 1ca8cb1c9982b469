/*
 * Reads a QuizPassingQuestion.Explanation whose single required fragment is built inline as a
 * QuestionExplanation. Inside it, the first field must be a non-null string. The two nested
 * fragments, read with PriceDetailsMapper and CurrencyReader, are passed on even when they are
 * null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object QuizPassingQuestionExplanationParser : (ResponseReader) -> QuizPassingQuestion.Explanation {
	override fun invoke(reader: ResponseReader): QuizPassingQuestion.Explanation {
		val typename = reader.readString(QuizPassingQuestion.Explanation.RESPONSE_FIELDS[0])!!
		val fragment = reader.readFragment(QuizPassingQuestion.Explanation.Fragments.RESPONSE_FIELDS[0]) { r ->
			QuestionExplanation(r.readString(QuestionExplanation.FIELDS[0])!!,
				r.readFragment(QuestionExplanation.FIELDS[1], PriceDetailsMapper),
				r.readFragment(QuestionExplanation.FIELDS[2], CurrencyReader))
		}!!
		return QuizPassingQuestion.Explanation(typename, QuizPassingQuestion.Explanation.Fragments(fragment))
	}
}
