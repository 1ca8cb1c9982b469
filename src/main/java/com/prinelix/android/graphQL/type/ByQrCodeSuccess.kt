/*
 * Exposes a constant zero type index for ByQrCodeSuccess, and reading it initializes this object.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.ObjectType

object ByQrCodeSuccess {
  val type: ObjectType = ObjectType.Builder(name = "ByQrCodeSuccess").build()
}
