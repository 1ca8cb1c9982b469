/*
 * Defines the union type for QR code content lookups. The init reads one field from each of the
 * four member companions, forcing their initialization, and then creates unionType.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

class CourseContentByQrCodePayload {
  companion object {
    val type: UnionType = UnionType("CourseContentByQrCodePayload")
  }
}
