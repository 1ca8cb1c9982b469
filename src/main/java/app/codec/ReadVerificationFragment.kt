package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The fragment is read with Fragments' own field list, not d.
 */
public object ReadVerificationFragment : (ResponseReader) -> Any {
  override fun invoke(reader: ResponseReader): Any {
    val d = Verification2.RESPONSE_FIELDS
    return Verification2(
        reader.readString(d[0])!!,
        Verification2.Fragments(
            reader.readFragment(Verification2.Fragments.RESPONSE_FIELDS[0], ReadVerificationProblemInterface)
        )
    )
  }
}
