/*
 * Exposes a zero Int type; the companion's init also starts an object-type builder listing the
 * form-problem and problem interfaces, which initializes their companions.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class EnterByOtpProblem {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "EnterByOtpProblem").interfaces(listOf(IFormProblem.type,IProblem.type,)).build()
  }
}
