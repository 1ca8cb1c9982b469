/*
 * Fills AsFormProblem positionally: __typename is forced with !! and throws when null, message may
 * be null, and the fragment is read with DelegatingReader at the index held by
 * Fragments.RESPONSE_FIELDS.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the FormProblem branch of submitPhone: typename, message and the FormProblem fragment.
 */
object SubmitPhoneSecondFragmentMapper : (ResponseReader) -> SubmitPhoneMutation.AsFormProblem {
  override fun invoke(reader: ResponseReader): SubmitPhoneMutation.AsFormProblem =
      SubmitPhoneMutation.AsFormProblem(
          reader.readString(SubmitPhoneMutation.AsFormProblem.RESPONSE_FIELDS[0])!!,
          reader.readString(SubmitPhoneMutation.AsFormProblem.RESPONSE_FIELDS[1]),
          SubmitPhoneMutation.AsFormProblem.Fragments(reader.readFragment(SubmitPhoneMutation.AsFormProblem.Fragments.RESPONSE_FIELDS[0], DelegatingReader))
      )
}
