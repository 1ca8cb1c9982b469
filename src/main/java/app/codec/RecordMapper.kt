package app.codec

import app.codec.NotFoundProblemOperation.AsNotFoundProblem
import com.apollographql.apollo.api.internal.ResponseReader

object RecordMapper : (ResponseReader) -> AsNotFoundProblem {
  override fun invoke(reader: ResponseReader): AsNotFoundProblem {
    // Only __typename is forced non-null. The fragment comes from NotFoundProblemInterfaceReader
    // and may be null.
    return AsNotFoundProblem(
        `__typename` = reader.readString(AsNotFoundProblem.fields[0])!!,
        fragments = AsNotFoundProblem.Fragments(
            problemInterface = reader.readFragment(
                AsNotFoundProblem.Fragments.RESPONSE_FIELDS[0],
                NotFoundProblemInterfaceReader)
        )
    )
  }
}
