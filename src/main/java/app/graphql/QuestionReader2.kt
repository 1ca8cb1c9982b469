/*
 * Builds an ItemFragmentDecoder.Grade from the typename and a fragment read through
 * GradeFragmentReader; both are asserted, so a response lacking either throws a null-assertion
 * error.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object QuestionReader2 : (ResponseReader) -> ItemFragmentDecoder.Grade {
  override fun invoke(reader: ResponseReader): ItemFragmentDecoder.Grade {
    return ItemFragmentDecoder.Grade(
        reader.readString(ItemFragmentDecoder.Grade.RESPONSE_FIELDS[0])!!,
        ItemFragmentDecoder.Grade.Fragments(
            reader.readFragment(ItemFragmentDecoder.Grade.Fragments.RESPONSE_FIELDS[0], GradeFragmentReader)!!
        )
    )
  }
}
