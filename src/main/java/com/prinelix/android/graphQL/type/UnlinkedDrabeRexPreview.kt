/*
 * Exposes a constant typeIndex of zero on the companion object.
 */
package com.prinelix.android.graphQL.type

class UnlinkedDrabeRexPreview {
  companion object {
    val typeIndex: Int = 0
  }
}
