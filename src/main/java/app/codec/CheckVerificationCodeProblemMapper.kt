/*
 * Turns one problem branch of the check-code response into its model by reading the FIELDS entries
 * in index order. Only the typename is forced non-null, while the message and the fragment may
 * arrive as null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the ForgotPasswordCheckVerificationCodeProblem branch: typename, message and the FormProblem fragment.
 */
object CheckVerificationCodeProblemMapper : (ResponseReader) -> CheckCodeForgotPasswordMutation.AsForgotPasswordCheckVerificationCodeProblem {
  /**
   * The FormProblem fragment is read with DelegatingReader and wrapped in Fragments even when that
   * read yields null.
   */
  override fun invoke(reader: ResponseReader): CheckCodeForgotPasswordMutation.AsForgotPasswordCheckVerificationCodeProblem =
      CheckCodeForgotPasswordMutation.AsForgotPasswordCheckVerificationCodeProblem(
          reader.readString(CheckCodeForgotPasswordMutation.AsForgotPasswordCheckVerificationCodeProblem.FIELDS[0])!!,
          reader.readString(CheckCodeForgotPasswordMutation.AsForgotPasswordCheckVerificationCodeProblem.FIELDS[1]),
          CheckCodeForgotPasswordMutation.AsForgotPasswordCheckVerificationCodeProblem.Fragments(reader.readFragment(CheckCodeForgotPasswordMutation.AsForgotPasswordCheckVerificationCodeProblem.Fragments.FIELDS[0], DelegatingReader))
      )
}
