/*
 * Union returned when a student is looked up by QR code.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

object CommunityStudentByQrCodePayload {
  public val type: UnionType = UnionType("CommunityStudentByQrCodePayload", AlreadyFriendProblem.type, MyQrCodeScannedProblem.type, StudentByQrCodeSuccess.type, StudentQrCodeNotFoundProblem.type)
}
