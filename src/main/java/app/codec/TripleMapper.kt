package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object TripleMapper : Function1<ResponseReader, RemoveProductMutation.RemoveResult> {

  /**
   * Only the typename is required; either fragment read may return null and is passed on as is.
   */
  override operator fun invoke(reader: ResponseReader): RemoveProductMutation.RemoveResult {
    val delegates = RemoveProductMutation.RemoveResult
    return RemoveProductMutation.RemoveResult(
      reader.readString(delegates.SELECTIONS[0])!!,reader.readFragment(delegates.SELECTIONS[1], RemoveResultFirstFragmentMapper),reader.readFragment(delegates.SELECTIONS[2], RemoveResultSecondFragmentMapper)
    )
  }
}
