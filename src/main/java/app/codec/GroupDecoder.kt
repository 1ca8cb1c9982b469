/*
 * Builds RequestPhoneChangeMutation.AsRequestPhoneChangeProblem from a reader. It reads the
 * typename first, then the code list, decoding each item with CodeListItemDecoder, and then the
 * problem fragment, which RequestProblemDecoder decodes. A missing typename or a missing list
 * throws a NullPointerException. The fragment value goes into Fragments exactly as read, even when
 * it is null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.RequestPhoneChangeMutation.AsRequestPhoneChangeProblem

object GroupDecoder: Function1<ResponseReader, AsRequestPhoneChangeProblem> {
    override fun invoke(p1: ResponseReader): AsRequestPhoneChangeProblem {
							val f = RequestPhoneChangeMutation.AsRequestPhoneChangeProblem
							// The typename is at responseFields index 0 and the code list is at
							// index 1. The fragment comes from the separate
							// Fragments.RESPONSE_FIELDS list at index 0.
							return AsRequestPhoneChangeProblem(
								__typename = p1.readString(f.responseFields[0])!!,
								// every element of the list must be present
								code = p1.readList(f.responseFields[1]) { r -> CodeListItemDecoder.invoke(r) }!!.map { it!! },
								fragments = RequestPhoneChangeMutation.AsRequestPhoneChangeProblem.Fragments(
									problemFragment = p1.readFragment(RequestPhoneChangeMutation.AsRequestPhoneChangeProblem.Fragments.RESPONSE_FIELDS[0]) { r1 ->
										RequestProblemDecoder.invoke(r1)
									}
								)
							)
						}
}
