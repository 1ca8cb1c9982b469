/*
 * Touches four member objects, then assigns the StudentByQrCode payload UnionType. Properties such
 * as placeholder and placeholderValue are read only to force initialization, and their values are
 * discarded.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

object CommunityStudentByQrCodePayload {
  public val type: UnionType

  init {
    // Reads the member types so they are initialized before the union type
    AlreadyFriendProblem.typeIndex
    MyQrCodeScannedProblem.type
    StudentByQrCodeSuccess.type
    StudentQrCodeNotFoundProblem.type
    type = UnionType(name = "CommunityStudentByQrCodePayload")
  }
}
