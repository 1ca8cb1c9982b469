/*
 * Builds CreateCommentAndGetVideoCommentsCountMutation.AsLessonCommentCreateProblem from a
 * required string in field 0 and a fragment read by SharedValueReaderG.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object LessonCommentCreateProblemMapper: (ResponseReader) -> CreateCommentAndGetVideoCommentsCountMutation.AsLessonCommentCreateProblem {
	/**
	 * Arguments are evaluated left to right, so a null string throws through !! before the
	 * fragment is read.
	 */
	override fun invoke(reader: ResponseReader) = CreateCommentAndGetVideoCommentsCountMutation.AsLessonCommentCreateProblem(
		reader.readString(CreateCommentAndGetVideoCommentsCountMutation.AsLessonCommentCreateProblem.FIELDS[0])!!, CreateCommentAndGetVideoCommentsCountMutation.AsLessonCommentCreateProblem.Fragments(
			reader.readFragment(CreateCommentAndGetVideoCommentsCountMutation.AsLessonCommentCreateProblem.Fragments.FIELDS[0], SharedValueReaderG)
		)
	)
}
