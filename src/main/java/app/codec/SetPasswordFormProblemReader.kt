package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the FormProblem branch of setPassword: typename and the list of field errors, each read
 * through DataParser.
 */
object SetPasswordFormProblemReader : (ResponseReader) -> SetPasswordMutation.AsFormProblem {
  override fun invoke(reader: ResponseReader): SetPasswordMutation.AsFormProblem =
      SetPasswordMutation.AsFormProblem(
          reader.readString(SetPasswordMutation.AsFormProblem.FIELDS[0])!!,
          reader.readList(SetPasswordMutation.AsFormProblem.FIELDS[1], DataParser)!!.map { it!! }
      )
}
