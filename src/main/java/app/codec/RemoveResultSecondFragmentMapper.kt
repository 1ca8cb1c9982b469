package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the NotFoundProblem branch of the remove result: typename and the ProblemInterface fragment.
 */
object RemoveResultSecondFragmentMapper : (ResponseReader) -> RemoveProductMutation.AsNotFoundProblem {
  override fun invoke(reader: ResponseReader): RemoveProductMutation.AsNotFoundProblem =
      RemoveProductMutation.AsNotFoundProblem(
          reader.readString(RemoveProductMutation.AsNotFoundProblem.SELECTIONS[0])!!,
          RemoveProductMutation.AsNotFoundProblem.Fragments(reader.readFragment(RemoveProductMutation.AsNotFoundProblem.Fragments.SELECTIONS[0], ProblemInterfaceReader))
      )
}
