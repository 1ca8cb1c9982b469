/*
 * Holds a single compile-time constant, value, which is always zero.
 */
package com.prinelix.android.graphQL.type

class CyraLioDetails {
  companion object {
    const val value: Int = 0
  }
}
