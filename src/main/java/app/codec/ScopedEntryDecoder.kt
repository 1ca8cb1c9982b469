/*
 * Builds the not-found problem of DeleteCommentAndGetDrabeRexCommentsCountMutation. The typename
 * comes from FIELDS[0], and the shared problem fragment is decoded by SharedValueReaderH and
 * wrapped in Fragments.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.DeleteCommentAndGetDrabeRexCommentsCountMutation.AsNotFoundProblem

object ScopedEntryDecoder: Function1<ResponseReader, AsNotFoundProblem> {
    override fun invoke(reader: ResponseReader): AsNotFoundProblem {
									val f = DeleteCommentAndGetDrabeRexCommentsCountMutation.AsNotFoundProblem
									// The typename is required, but problemInterface stays
									// nullable. A missing fragment therefore gives a Fragments
									// holder whose value is null.
									return AsNotFoundProblem(
										__typename = reader.readString(DeleteCommentAndGetDrabeRexCommentsCountMutation.AsNotFoundProblem.FIELDS[0])!!,
										fragments = DeleteCommentAndGetDrabeRexCommentsCountMutation.AsNotFoundProblem.Fragments(
											problemInterface = reader.readFragment(AsNotFoundProblem.Fragments.FIELDS[0]) { r1 -> SharedValueReaderH.invoke(r1)}
										))
								}
}
