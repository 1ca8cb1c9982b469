package app.graphql

import app.query.o_2

object NamedItemReader : (o_2) -> PartTerm {
  override fun invoke(reader: o_2): PartTerm {
    // Destructuring is positional, so reordering PartTerm's RESPONSE_FIELDS changes what each
    // value reads.
    val (typenameField, fragmentField) = PartTerm.Companion.RESPONSE_FIELDS
    return PartTerm(
        reader.f(typenameField)!!,
        reader.e(fragmentField, QuizPassingAnswerReader)
    )
  }
}
