/*
 * Exposes a zero Int type marker on the companion.
 */
package com.prinelix.android.graphQL.type

class ExamSimulatorPreview {
  companion object {
    val type: Int = 0
  }
}
