/*
 * Converts the GraphQL Streaks fragment into the Streaks model. Counts copy straight across, each
 * status goes through toStreakStatus, and days keep their source order in a new ArrayList.
 */
package com.prinelix.android.models.streaks

import com.prinelix.android.graphQL.fragment.Streaks as StreaksFragment
import java.util.ArrayList

fun StreaksFragment.toStreaks(): Streaks =
	Streaks(
		currentStreak = CurrentStreak(
			count = this.currentStreakCount,
			status = this.status.toStreakStatus()
		),
		freezeCount = this.freezeCount,
		bestStreakCount = this.bestStreakCount,
		days = ArrayList(this.days.map {
			StreakDay(
				date = it.date,
				isToday = it.isToday,
				status = it.status.toStreakStatus()
			)
		})
	)
