package app.graphql

import app.query.o_2

object ChapterNodeReader : (o_2) -> LastOpenedMaterial.AsDrabeRex {
  override fun invoke(reader: o_2): LastOpenedMaterial.AsDrabeRex {
    // Only the typename is required; the ShortContentReader fragment is not asserted, so it may be
    // null.
    return LastOpenedMaterial.AsDrabeRex(
        reader.f(LastOpenedMaterial.AsDrabeRex.RESPONSE_FIELDS[0])!!,
        LastOpenedMaterial.AsDrabeRex.Fragments(
            reader.e(LastOpenedMaterial.AsDrabeRex
                .Fragments.RESPONSE_FIELDS[0], ShortContentReader
            )
        )
    )
  }
}
