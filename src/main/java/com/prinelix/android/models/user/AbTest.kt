/*
 * Pairs an A/B test name with its segment; the companion object has no members.
 */
package com.prinelix.android.models.user

data class AbTest(val name: String, val segment: String) {
  companion object
}
