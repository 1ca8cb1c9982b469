package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object QuizPassingQuestionExplanationParser : (ResponseReader) -> QuizPassingQuestion.Explanation {
	override fun invoke(reader: ResponseReader): QuizPassingQuestion.Explanation {
		val typename = reader.readString(QuizPassingQuestion.Explanation.FIELDS[0])!!
		// Explanation needs both the typename and this fragment, so a null from the reader throws
		// at the !!.
		val fragment = reader.readFragment(
			QuizPassingQuestion.Explanation.Fragments.FIELDS[0],
			QuizExplanationFragmentParser
		)!!
		return QuizPassingQuestion.Explanation(typename, QuizPassingQuestion.Explanation.Fragments(fragment))
	}
}
