package app.codec

import app.query.o_2
import app.codec.RequestPhoneChangeMutation.AsRequestPhoneChangeProblem

/**
 * Builds the phone-change problem; a null typename or code list throws NullPointerException, while
 * the problem fragment is passed on without a null check.
 */
object GroupDecoder: Function1<o_2, AsRequestPhoneChangeProblem> {
    override fun invoke(p1: o_2): AsRequestPhoneChangeProblem {
							val f = RequestPhoneChangeMutation.AsRequestPhoneChangeProblem
							return AsRequestPhoneChangeProblem(
								__typename = p1.f(f.responseFields[0])!!,
								// every element of the list must be present
								code = p1.d(f.responseFields[1]) { r -> CodeListItemDecoder.invoke(r) }!!.map { it!! },
								fragments = RequestPhoneChangeMutation.AsRequestPhoneChangeProblem.RequestProblemFragments(
									problemFragment = p1.e(RequestPhoneChangeMutation.AsRequestPhoneChangeProblem.RequestProblemFragments.responseFields[0]) { r1 ->
										RequestProblemDecoder.invoke(r1)
									}
								)
							)
						}
}
