/*
 * Exposes a zero placeholder; reading it runs the companion init, which reads IProblem.type and
 * names this problem type against it.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

class StudentQrCodeNotFoundProblem {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "StudentQrCodeNotFoundProblem").interfaces(listOf(IProblem.type)).build()
  }
}
