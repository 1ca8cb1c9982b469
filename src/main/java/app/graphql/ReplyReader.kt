package app.graphql

import app.query.o_2

object ReplyReader : (o_2) -> QuizPassingQuestion.Answer {
  override fun invoke(reader: o_2): QuizPassingQuestion.Answer {
    // Both the typename and the NamedItemReader fragment are required; a missing one throws
    // NullPointerException.
    return QuizPassingQuestion.Answer(
        reader.f(QuizPassingQuestion.Answer.RESPONSE_FIELDS[0])!!,
        QuizPassingQuestion.Answer.Fragments(
            reader.e(QuizPassingQuestion.Answer.Fragments.RESPONSE_FIELDS[0], NamedItemReader)!!
        )
    )
  }
}
