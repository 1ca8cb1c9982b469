package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.LikeVideoMutation.AsNotAuthorizedProblem

/**
 * Typename uses index 0 of f.fields; the nested problem fragment is passed on without a null
 * check.
 */
object ScopedRefDecoder: Function1<ResponseReader, AsNotAuthorizedProblem> {
    override fun invoke(p1: ResponseReader): AsNotAuthorizedProblem {
									val f = LikeVideoMutation.AsNotAuthorizedProblem
									return AsNotAuthorizedProblem(
										__typename = p1.readString(f.fields[0])!!,
										fragments = LikeVideoMutation.AsNotAuthorizedProblem.Fragments(
											problemInterface = p1.readFragment(LikeVideoMutation.AsNotAuthorizedProblem.Fragments.fields[0]) { r1 -> SharedValueReaderJ.invoke(r1)}
										)
									)
								}
}
