package app.codec

// Reads a Quiz object of the RemoveUserReactionQuiz response.
object RemoveUserReactionQuizReader : (i5.o_2) -> RemoveUserReactionQuizMutation.Quiz {
    override fun invoke(reader: i5.o_2): RemoveUserReactionQuizMutation.Quiz {
        val fields = RemoveUserReactionQuizMutation.Quiz.SELECTIONS
        // fields[0] is __typename and fields[1] content, matching Quiz.SELECTIONS order. The !!
        // throws if __typename is absent.
        val __typename = reader.f(fields[0])!!
        val content = reader.a(fields[1], RemoveUserReactionQuizContentReader)
        return RemoveUserReactionQuizMutation.Quiz(__typename, content)
    }
}
