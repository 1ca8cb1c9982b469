package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


public object ScopedIndexAdapter : (ResponseReader) -> ScopedIndex {
  override fun invoke(reader: ResponseReader): ScopedIndex {
    val fields = ScopedIndex.FIELDS
    // The problem fragment is keyed by ScopedIndex.Problem.FIELDS[0], so fields[1] is never read
    // here.
    return ScopedIndex(
        name = reader.readString(fields[0]),
        value = ScopedIndex.Problem(
            problem = reader.readFragment(ScopedIndex.Problem.FIELDS[0], ProblemInterfaceReader),
        ),
    )
  }
}
