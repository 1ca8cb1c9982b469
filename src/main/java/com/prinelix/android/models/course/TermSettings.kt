/*
 * Per-term settings, holding only a flag for enabling the study guide badge.
 */
package com.prinelix.android.models.course

data class TermSettings(
  val lannoZaBadgeEnabled: Boolean,
)
