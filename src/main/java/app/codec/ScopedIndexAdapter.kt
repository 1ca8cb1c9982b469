/*
 * Reads a not-found problem for CompleteDrabeRexMutation: the typename from FIELDS[0], then a
 * problem fragment that ProblemInterfaceReader parses, wrapped in NotFoundProblemFragments.
 */
package app.codec

import app.codec.CompleteDrabeRexMutation.NotFoundProblemData
import com.apollographql.apollo.api.internal.ResponseReader


public object ScopedIndexAdapter : (ResponseReader) -> NotFoundProblemData {
  override fun invoke(reader: ResponseReader): NotFoundProblemData {
    // This array supplies only the typename, and a null typename throws through !!.
    val fields = NotFoundProblemData.FIELDS
    // The problem fragment is keyed by NotFoundProblemData.NotFoundProblemFragments.FIELDS[0].
    return NotFoundProblemData(
        typename = reader.readString(fields[0])!!,
        fragments = NotFoundProblemData.NotFoundProblemFragments(
            problemInterface = reader.readFragment(NotFoundProblemData.NotFoundProblemFragments.FIELDS[0], ProblemInterfaceReader),
        ),
    )
  }
}
