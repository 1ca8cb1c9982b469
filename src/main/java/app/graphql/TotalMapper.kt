package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

// Reads a question's __typename and its fragment.
public val questionReader: (ResponseReader) -> QuizPassingQuestions.Question = { reader ->
  val typename = reader.readString(QuizPassingQuestions.Question.fields[0])!!
  val questionFragment = reader.readFragment(
    QuizPassingQuestions.Question.Fragments.fields[0]) { QuizPassingQuestion.fromResponse(it) }!!
  val fragments = QuizPassingQuestions.Question.Fragments(questionFragment)
  QuizPassingQuestions.Question(typename, fragments)
}
