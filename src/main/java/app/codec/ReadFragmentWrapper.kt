/*
 * Builds an AsNotFoundProblem from a required type name and a fragments holder. The holder's
 * single fragment is read with ProblemInterfaceReader, keyed by the holder's own field list rather
 * than the outer one.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

public object ReadFragmentWrapper : (ResponseReader) -> AsNotFoundProblem {
  override fun invoke(reader: ResponseReader): AsNotFoundProblem {
    val d = AsNotFoundProblem.RESPONSE_FIELDS
    return AsNotFoundProblem(
        reader.readString(d[0])!!,
        AsNotFoundProblem.NotFoundProblemFragments(
            reader.readFragment(
                AsNotFoundProblem.NotFoundProblemFragments.RESPONSE_FIELDS[0],
                ProblemInterfaceReader
            )
        )
    )
  }
}
