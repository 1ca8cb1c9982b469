package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.DeleteCommentAndGetDrabeRexCommentsCountMutation.NotFoundProblemFragment

/**
 * Typename is required; the problem fragment is read with the nested fragments' own field list and
 * is not null-checked.
 */
object ScopedEntryDecoder: Function1<ResponseReader, NotFoundProblemFragment> {
    override fun invoke(p1: ResponseReader): NotFoundProblemFragment {
									val f = DeleteCommentAndGetDrabeRexCommentsCountMutation.NotFoundProblemFragment
									return NotFoundProblemFragment(
										__typename = p1.readString(DeleteCommentAndGetDrabeRexCommentsCountMutation.NotFoundProblemFragment.FIELDS[0])!!,
										NotFoundProblemFragments = DeleteCommentAndGetDrabeRexCommentsCountMutation.NotFoundProblemFragment.NotFoundProblemFragments(
											problemFragment = p1.readFragment(NotFoundProblemFragment.NotFoundProblemFragments.FIELDS[0]) { r1 -> SharedValueReaderH.invoke(r1)}
										))
								}
}
