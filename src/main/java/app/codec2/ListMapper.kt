package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds the not-found variant from __typename at RESPONSE_FIELDS[0] and the fragment read by
 * ProblemInterfaceReaderAdapter. A missing __typename throws through !!.
 */
object ListMapper : kotlin.Function1<ResponseReader, DrabeRexQuery.AsNotFoundProblem1> {
  override fun invoke(responseReader: ResponseReader): DrabeRexQuery.AsNotFoundProblem1 {
    val typename = responseReader.readString(DrabeRexQuery.AsNotFoundProblem1.RESPONSE_FIELDS[0])!!
    val fragments = DrabeRexQuery.AsNotFoundProblem1.Fragments(
      responseReader.readFragment(
        DrabeRexQuery.AsNotFoundProblem1.Fragments.RESPONSE_FIELDS[0],
        ProblemInterfaceReaderAdapter
      )
    )
    return DrabeRexQuery.AsNotFoundProblem1(
      __typename = typename,
      fragments = fragments
    )
  }
}
