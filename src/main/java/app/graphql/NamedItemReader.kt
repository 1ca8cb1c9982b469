package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object NamedItemReader : (ResponseReader) -> PartTerm {
  override fun invoke(reader: ResponseReader): PartTerm {
    // Destructuring is positional, so reordering PartTerm's RESPONSE_FIELDS changes what each
    // value reads.
    val (typenameField, fragmentField) = PartTerm.Companion.RESPONSE_FIELDS
    return PartTerm(
        reader.readString(typenameField)!!,
        reader.readFragment(fragmentField, QuizPassingAnswerReader)
    )
  }
}
