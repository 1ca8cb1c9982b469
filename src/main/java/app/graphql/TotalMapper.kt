package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

// Reads a question's __typename and its fragment.
public val questionReader: (ResponseReader) -> QuizPassingQuestions.Question = { reader ->
  val typename = reader.readString(QuizPassingQuestions.Question.FIELDS[0])!!
  val questionFragment = reader.readFragment(
    QuizPassingQuestions.Question.Fragments.FIELDS[0], questionFragmentReader)!!
  val fragments = QuizPassingQuestions.Question.Fragments(questionFragment)
  QuizPassingQuestions.Question(typename, fragments)
}
