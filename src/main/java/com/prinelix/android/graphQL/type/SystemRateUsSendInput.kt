/*
 * Carries an Int score plus feedback text that may be absent.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.Optional

data class SystemRateUsSendInput(
  val feedback: Optional<String?>,
  val score: Int,
)
