package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object NamedItemReader : (ResponseReader) -> QuizPassingAnswer {
  override fun invoke(reader: ResponseReader): QuizPassingAnswer {
    // Destructuring is positional, so reordering QuizPassingAnswer's RESPONSE_FIELDS changes what each
    // value reads.
    val (typenameField, fragmentField) = QuizPassingAnswer.RESPONSE_FIELDS
    return QuizPassingAnswer(
        reader.readString(typenameField)!!,
        reader.readFragment(fragmentField, OrderItemsReader)
    )
  }
}
