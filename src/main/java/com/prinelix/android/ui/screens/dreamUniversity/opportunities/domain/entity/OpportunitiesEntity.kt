/*
 * Turns exam calculation results into immutable college list items for one chosen university.
 * Results whose college belongs to any other university are dropped, and the remaining items keep
 * the input order.
 */
package com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.entity

import com.prinelix.android.models.dreamUniversity.ExamCalculationResult
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto.CollegeOpportunityItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

object OpportunitiesEntity {

    /** Maps the results to list items, keeping only the colleges of the given university. */
    fun buildCollegeOpportunities(
        universityId: String,
        list: List<ExamCalculationResult>
    ): ImmutableList<CollegeOpportunityItem> {
        // An empty input returns an empty persistent list straight away, without running the
        // mapping.
        if (list.isEmpty()) return persistentListOf()

        return list
            .mapNotNull { exam ->
                if (exam.college.university.id != universityId) return@mapNotNull null

                // Both scores are passed through unchanged, so a missing passing score or total
                // score shows up as null in the item rather than as zero.
                CollegeOpportunityItem(
                    lastYearScore = exam.college.lastYearPassingScore,
                    yourScore = exam.totalScore,
                    collegeId = exam.college.id,
                    title = exam.college.name
                )
            }
            .toImmutableList()
    }
}
