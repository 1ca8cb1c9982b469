/*
 * Four known streak states; an unrecognised server value becomes null rather than a fifth
 * constant.
 */
package com.prinelix.android.models.streaks

enum class StreakStatus {
    PASSED, FROZEN, LAST_DAY, PENDING
}
