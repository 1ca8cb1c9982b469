package app.graphql

import app.query.o_2

object QuestionReader2 : (o_2) -> ItemFragmentDecoder.Grade {
  override fun invoke(reader: o_2): ItemFragmentDecoder.Grade {
    // Both the typename and the GradeFragmentReader fragment are required; a missing one throws
    // NullPointerException.
    return ItemFragmentDecoder.Grade(
        reader.f(ItemFragmentDecoder.Grade.RESPONSE_FIELDS[0])!!,
        ItemFragmentDecoder.Grade.Fragments(
            reader.e(ItemFragmentDecoder.Grade.Fragments.RESPONSE_FIELDS[0], GradeFragmentReader)!!
        )
    )
  }
}
