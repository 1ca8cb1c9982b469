/*
 * Turns a ResponseReader on a not-found problem object into PaymentOrderQuery.AsNotFoundProblem by
 * reading the type name first and then the shared problem fragment.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Same shape for PaymentOrderQuery: __typename must be present, and
 * ProblemInterfaceReaderAdapter reads the fragment.
 */
object ArrayMapper : kotlin.Function1<ResponseReader, PaymentOrderQuery.AsNotFoundProblem> {
  override fun invoke(responseReader: ResponseReader): PaymentOrderQuery.AsNotFoundProblem {
    val typename = responseReader.readString(PaymentOrderQuery.AsNotFoundProblem.RESPONSE_FIELDS[0])!!
    // The fragment is read at the nested Fragments.RESPONSE_FIELDS[0], not the outer field list,
    // and no !! is applied to it here, unlike the type name.
    val fragments = PaymentOrderQuery.AsNotFoundProblem.Fragments(
      responseReader.readFragment(
        PaymentOrderQuery.AsNotFoundProblem.Fragments.RESPONSE_FIELDS[0],
        ProblemInterfaceReaderAdapter
      )
    )
    return PaymentOrderQuery.AsNotFoundProblem(
      __typename = typename,
      fragments = fragments
    )
  }
}
