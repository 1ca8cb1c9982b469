package app.codec

import app.query.FieldReader
import kotlin.jvm.internal.Lambda

public object ScopedIndexAdapter : Lambda<ScopedIndex>(1), (FieldReader) -> ScopedIndex {
  override fun invoke(reader: FieldReader): ScopedIndex {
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
