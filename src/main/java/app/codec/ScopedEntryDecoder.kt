package app.codec

import app.query.o_2
import app.codec.DeleteCommentAndGetDrabeRexCommentsCountMutation.NotFoundProblemFragment

/**
 * Typename is required; the problem fragment is read with the nested fragments' own field list and
 * is not null-checked.
 */
object ScopedEntryDecoder: Function1<o_2, NotFoundProblemFragment> {
    override fun invoke(p1: o_2): NotFoundProblemFragment {
									val f = DeleteCommentAndGetDrabeRexCommentsCountMutation.NotFoundProblemFragment
									return NotFoundProblemFragment(
										__typename = p1.f(app.compat.FIELDS[0])!!,
										NotFoundProblemFragments = DeleteCommentAndGetDrabeRexCommentsCountMutation.NotFoundProblemFragment.NotFoundProblemFragments(
											problemFragment = p1.e(NotFoundProblemFragment.NotFoundProblemFragments.FIELDS[0]) { r1 -> SharedValueReaderH.invoke(r1)}
										))
								}
}
