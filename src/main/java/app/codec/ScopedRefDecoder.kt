/*
 * Decodes LikeVideoMutation.AsNotAuthorizedProblem. It reads the typename through the companion's
 * fields list and the problem fragment through SharedValueReaderJ.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.LikeVideoMutation.AsNotAuthorizedProblem

object ScopedRefDecoder: Function1<ResponseReader, AsNotAuthorizedProblem> {
    override fun invoke(reader: ResponseReader): AsNotAuthorizedProblem {
									val f = LikeVideoMutation.AsNotAuthorizedProblem
									// Only the typename is checked with !!; the fragment result
									// goes into Fragments as returned, null included.
									return AsNotAuthorizedProblem(
										__typename = reader.readString(f.fields[0])!!,
										fragments = LikeVideoMutation.AsNotAuthorizedProblem.Fragments(
											problemInterface = reader.readFragment(LikeVideoMutation.AsNotAuthorizedProblem.Fragments.fields[0]) { r1 -> SharedValueReaderJ.invoke(r1)}
										)
									)
								}
}
