package app.codec

import app.codec.ReportCommentMutation.AsNotFoundProblem
import com.apollographql.apollo.api.internal.ResponseReader

object RecordMapper : (ResponseReader) -> AsNotFoundProblem {
  override fun invoke(reader: ResponseReader): AsNotFoundProblem {
    // Only __typename is forced non-null. The fragment comes from ProblemInterfaceReader
    // and may be null.
    return AsNotFoundProblem(
        `__typename` = reader.readString(AsNotFoundProblem.FIELDS[0])!!,
        fragments = AsNotFoundProblem.Fragments(
            problemInterface = reader.readFragment(
                AsNotFoundProblem.Fragments.FIELDS[0],
                ProblemInterfaceReader)
        )
    )
  }
}
