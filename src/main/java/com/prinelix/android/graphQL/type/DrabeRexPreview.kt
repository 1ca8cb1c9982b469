/*
 * Gives the companion a type value of the plain integer zero.
 */
package com.prinelix.android.graphQL.type

class DrabeRexPreview {
  companion object {
    val type: Int = 0
  }
}
