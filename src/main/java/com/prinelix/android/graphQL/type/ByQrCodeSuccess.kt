/*
 * Exposes a constant zero type index for ByQrCodeSuccess, and reading it initializes this object.
 */
package com.prinelix.android.graphQL.type

object ByQrCodeSuccess {
  val ByQrCodeSuccessTypeIndex: Int = 0
}
