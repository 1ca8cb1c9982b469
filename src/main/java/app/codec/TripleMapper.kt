/*
 * Builds RemoveProductMutation.Remove from a response reader. The first selection is a required
 * typename string, and the next two are fragments read by NamedPairDecoder and
 * RemoveResultSecondFragmentMapper, passed on without a null check.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object TripleMapper : Function1<ResponseReader, RemoveProductMutation.Remove> {

  override operator fun invoke(reader: ResponseReader): RemoveProductMutation.Remove {
    val delegates = RemoveProductMutation.Remove
    return RemoveProductMutation.Remove(
      reader.readString(delegates.SELECTIONS[0])!!,reader.readFragment(delegates.SELECTIONS[1], NamedPairDecoder),reader.readFragment(delegates.SELECTIONS[2], RemoveResultSecondFragmentMapper)
    )
  }
}
