/*
 * Exposes only a zero placeholder value and declares no schema type of its own.
 */
package com.prinelix.android.graphQL.type

class StudentByQrCodeSuccess {
  companion object {
    val placeholderValue: Int = 0
  }
}
