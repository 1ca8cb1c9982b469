/*
 * Touches four member objects, then assigns the StudentByQrCode payload UnionType. Properties such
 * as placeholder and placeholderValue are read only to force initialization, and their values are
 * discarded.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

object CommunityStudentByQrCodePayload {
  public val payloadType: UnionType

  init {
    // Reads the member types so they are initialized before the union type
    AlreadyFriendProblem.typeIndex
    MyQrCodeScannedProblem.placeholder
    StudentByQrCodeSuccess.placeholderValue
    StudentQrCodeNotFoundProblem.placeholderValue
    payloadType = UnionType(name = "CommunityStudentByQrCodePayload")
  }
}
