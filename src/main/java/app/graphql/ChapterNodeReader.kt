/*
 * Builds a LastOpenedMaterial.AsDrabeRex from a ResponseReader; a missing typename fails the !!
 * assertion, but the fragment read through VariantMapper is not asserted and may stay null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ChapterNodeReader : (ResponseReader) -> LastOpenedMaterial.AsDrabeRex {
  override fun invoke(reader: ResponseReader): LastOpenedMaterial.AsDrabeRex {
    return LastOpenedMaterial.AsDrabeRex(
        reader.readString(LastOpenedMaterial.AsDrabeRex.FIELDS[0])!!,
        LastOpenedMaterial.AsDrabeRex.Fragments(
            reader.readFragment(LastOpenedMaterial.AsDrabeRex
                .Fragments.FIELDS[0], VariantMapper
            )
        )
    )
  }
}
