/*
 * Builds a Verification2 from a required type name and a Fragments holder. The holder is filled by
 * one fragment read with ProblemInterfaceReader, keyed by the holder's own field list.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

public object ReadVerificationFragment : (ResponseReader) -> Verification2 {
  override fun invoke(reader: ResponseReader): Verification2 {
    val d = Verification2.RESPONSE_FIELDS
    return Verification2(
        reader.readString(d[0])!!,
        Verification2.Fragments(
            reader.readFragment(Verification2.Fragments.RESPONSE_FIELDS[0], ProblemInterfaceReader)
        )
    )
  }
}
