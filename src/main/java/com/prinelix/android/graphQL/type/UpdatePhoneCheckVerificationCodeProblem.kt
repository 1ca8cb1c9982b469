/*
 * Its companion init reads IFormProblem.type and IProblem.type into a list when the companion
 * first loads.
 */
package com.prinelix.android.graphQL.type

class UpdatePhoneCheckVerificationCodeProblem {
  companion object {
    init {
      listOf(IFormProblem.type, IProblem.type)

    }
  }
}
