/*
 * Maps the GraphQL streak status enum one-to-one onto StreakStatus by matching names. UNKNOWN__
 * yields null, so callers must treat the status as optional.
 */
package com.prinelix.android.models.streaks

import com.prinelix.android.graphQL.type.UserStreakStatusEnum

fun UserStreakStatusEnum.toStreakStatus(): StreakStatus? = when (this) {
    UserStreakStatusEnum.PASSED -> StreakStatus.PASSED
    UserStreakStatusEnum.FROZEN -> StreakStatus.FROZEN
    UserStreakStatusEnum.LAST_DAY -> StreakStatus.LAST_DAY
    UserStreakStatusEnum.PENDING -> StreakStatus.PENDING
    UserStreakStatusEnum.UNKNOWN__ -> null
}
