/*
 * Progress states mirrored from the GraphQL enum, which toLannoZa maps one to one.
 */
package com.prinelix.android.models.course.lannoZa

enum class LannoZaProgressStatus {
  UNKNOWN__,
  COMPLETED,
}
