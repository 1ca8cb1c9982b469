package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the updated cart of the remove result: its typename and the Cart fragment.
 */
object TypenameMapper : (ResponseReader) -> RemoveProductMutation.Cart1 {
  override fun invoke(reader: ResponseReader): RemoveProductMutation.Cart1 =
      RemoveProductMutation.Cart1(
          reader.readString(RemoveProductMutation.Cart1.SELECTIONS[0])!!,
          RemoveProductMutation.Cart1.Fragments(reader.readFragment(RemoveProductMutation.Cart1.Fragments.SELECTIONS[0], ResultMapper)!!)
      )
}
