package app.codec

import app.query.o_2
import app.codec.LikeVideoMutation.AsNotAuthorizedProblem

/**
 * Typename uses index 0 of f.fields; the nested problem fragment is passed on without a null
 * check.
 */
object ScopedRefDecoder: Function1<o_2, AsNotAuthorizedProblem> {
    override fun invoke(p1: o_2): AsNotAuthorizedProblem {
									val f = LikeVideoMutation.AsNotAuthorizedProblem
									return AsNotAuthorizedProblem(
										__typename = p1.f(f.fields[0])!!,
										fragments = LikeVideoMutation.AsNotAuthorizedProblem.NotAuthorizedFragments(
											problemFragments = p1.e(LikeVideoMutation.AsNotAuthorizedProblem.NotAuthorizedFragments.fields[0]) { r1 -> SharedValueReaderJ.invoke(r1)}
										)
									)
								}
}
