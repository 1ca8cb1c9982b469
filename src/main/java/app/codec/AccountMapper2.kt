package app.codec

/**
 * The type name is required, so !! throws on null. The fragment result is passed on without a null
 * check.
 */
object AccountMapper2: (i5.o_2) -> CreateCommentAndGetVideoCommentsCountMutation.AsLessonCommentCreateProblem {
	override fun invoke(reader: i5.o_2) = CreateCommentAndGetVideoCommentsCountMutation.AsLessonCommentCreateProblem(
		reader.f(CreateCommentAndGetVideoCommentsCountMutation.AsLessonCommentCreateProblem.FIELDS[0])!!, CreateCommentAndGetVideoCommentsCountMutation.AsLessonCommentCreateProblem.Fragments(
			reader.e(CreateCommentAndGetVideoCommentsCountMutation.AsLessonCommentCreateProblem.Fragments.FIELDS[0], SharedValueReaderG)
		)
	)
}
