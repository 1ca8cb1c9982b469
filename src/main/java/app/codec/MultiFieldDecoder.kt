package app.codec

import app.query.o_2

/**
 * Only the typename is required. Each of the four variant fields, positions 1 to 4, is decoded
 * independently and passed on without a null check.
 */
object MultiFieldDecoder: Function1<o_2, RemoveUserReactionQuizMutation.RemoveUserReaction> {
    override fun invoke(p1: o_2): RemoveUserReactionQuizMutation.RemoveUserReaction {
							val f = RemoveUserReactionQuizMutation.RemoveUserReaction
							return RemoveUserReactionQuizMutation.RemoveUserReaction(
								__typename = p1.f(app.compat.RESPONSE_FIELDS[0])!!,
								AsLessonQuizRemoveUserReactionData	= p1.e(app.compat.RESPONSE_FIELDS[1]) { r ->
									StatusMapper.invoke(r)
								},
								AsNotAuthenticatedProblem = p1.e(app.compat.RESPONSE_FIELDS[2]) { r ->
									FragmentMapper.invoke(r)
								},
								AsNotAuthorizedProblem = p1.e(app.compat.RESPONSE_FIELDS[3]) { r ->
									NamedValueHolderReader.invoke(r)
								},
								AsNotFoundProblem = p1.e(app.compat.RESPONSE_FIELDS[4]) { r ->
									NestedMapper.invoke(r)
								}
							)
						}
}
