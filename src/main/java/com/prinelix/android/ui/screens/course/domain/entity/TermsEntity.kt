/*
 * Builds the chapter and lesson list for the course screen from a Term. The list comes from the
 * term's regular chapters, or from the chapters of the selected fast track when one is set.
 * updateChapterItems reads the selected fast track and the subscription from CourseFlows, builds
 * the list, and writes it to itemsState. buildChapterItems decides each chapter's collapse state,
 * each lesson's access and a progress count for single-lesson Butter chapters. toFastTrackState
 * builds the fast-track selector state that supplies the selected id.
 */
package com.prinelix.android.ui.screens.course.domain.entity

import com.prinelix.android.arch.utils.ext.isSubscriptionActive
import com.prinelix.android.models.ChapterType
import com.prinelix.android.models.course.Term
import com.prinelix.android.models.fasttrack.FastTrackPreview
import com.prinelix.android.ui.common.domain.dto.ContentAccessState
import com.prinelix.android.ui.screens.course.domain.dto.ChapterItem
import com.prinelix.android.ui.screens.course.domain.dto.FastTrackState
import com.prinelix.android.ui.screens.course.domain.dto.ItemProgress
import com.prinelix.android.ui.screens.course.domain.dto.LessonItem
import com.prinelix.android.ui.screens.course.presentation.CourseFlows
import kotlinx.collections.immutable.toImmutableList
import kotlin.math.min
import kotlin.math.roundToInt

object TermsEntity {

    fun updateChapterItems(vmf: CourseFlows, term: Term) {
        // An empty prior chapter list discards any collapse state already shown, so collapse
        // follows the current-content rule alone.
        val items = buildChapterItems(term, vmf.fastTrackState.value.selectedFastTrackId, emptyList(), vmf.subscription.isSubscriptionActive()).toImmutableList()
        vmf.itemsState.value = items
    }

    /**
     * When chapters holds previous items, each chapter keeps its earlier isCollapsed, matched by
     * id; a chapter with no match becomes collapsed. With hasAccess every lesson is Default;
     * otherwise each lesson is Free or Locked by its free flag.
     */
    fun buildChapterItems(term: Term, fastTrackId: String?, chapters: List<ChapterItem>, hasAccess: Boolean): List<ChapterItem> {
        // A null or empty fastTrackId uses the regular chapters; an id that is not in
        // term.fastTracks yields an empty list.
        return if (fastTrackId.isNullOrEmpty()) {
            val currentContent =  term.currentContent
            term.chapters.mapIndexed { index, chapter ->
                val isCollapsed =
                    if (index == 0 && currentContent == null && chapters.isEmpty()) {
                        false
                    } else if (!chapters.isNullOrEmpty()) {
                        chapters.find { it.id == chapter.id }?.isCollapsed
                    } else {
                        currentContent?.let { content ->
                            chapter.lessons?.none { it.lessonId == content.lessonId }
                        }
                    } ?: true
                // hasAvailableContent is false only when there is no access and no lesson is free.
                ChapterItem(
                    id = chapter.id,
                    title = chapter.name ?: "",
                    description = chapter.description,
                    lessons = (chapter.lessons ?: emptyList()).map { part ->
                        LessonItem(
                            id = part.lessonId,
                            title = part.lessonName ?: "",
                            description = "",
                            state = if (hasAccess) ContentAccessState.Default else if (part.free) ContentAccessState.Free else ContentAccessState.Locked,
                            score = part.progress?.score ?: 0
                        )
                    }.toImmutableList(),
                    type = chapter.type,
                    isCollapsed = isCollapsed || (chapter.type == ChapterType.Butter && chapter.lessons?.size == 1),
                    progressLine = if (chapter.type == ChapterType.Butter && chapter.lessons?.size == 1) {
                        // Progress treats score as a percentage of offline materials plus quizzes
                        // plus videos: a total of 20 with score 45 gives 9 of 20. min caps a score
                        // over 100 at the total, and null materialCounts gives no progress.
                        chapter.lessons?.firstOrNull()?.materialCounts?.let { material ->
                            val total = material.offlineMaterials + material.quizzes + material.videos
                            val score = ((total.toFloat() / 100) * (chapter.lessons?.firstOrNull()?.progress?.score
                                ?: 0)).roundToInt()
                            ItemProgress(min(score, total), total = total)
                        }
                    } else null,
                    hasAvailableContent = hasAccess || chapter.lessons?.any { it.free } == true,
                )
            }
        } else {
            // These are the same rules as the regular branch, but progress is always null here,
            // even for a single-lesson Butter chapter.
            term.fastTracks.find {
                it.id == fastTrackId
            }?.let { fastTrack ->
                val currentContent = fastTrack.currentContent
                fastTrack.fastTrackChapters.mapIndexed { index, chapter ->
                    val isCollapsed =
                        if (index == 0 && currentContent == null && chapters.isEmpty()) {
                            false
                        } else if (!chapters.isNullOrEmpty()) {
                            chapters.find { it.id == chapter.id }?.isCollapsed
                        } else {
                            currentContent?.let { content ->
                                chapter.lessons.none { it.id == content.lessonId }
                            }
                        } ?: true
                    chapter.run {
                        ChapterItem(
                            id = id,
                            title = name,
                            description = description,
                            lessons = lessons.map { part ->
                                LessonItem(
                                    id = part.id,
                                    title = part.name,
                                    description = "",
                                    state = if (hasAccess) ContentAccessState.Default else if (part.free) ContentAccessState.Free else ContentAccessState.Locked,
                                    score = part.progress?.score ?: 0
                                )
                            }.toImmutableList(),
                            type = type,
                            isCollapsed = isCollapsed || (type == ChapterType.Butter && lessons.size == 1),
                            progressLine = null,
                            hasAvailableContent = if (hasAccess) true else lessons.any { it.free }
                        )
                    }
                }
            } ?: emptyList()
        }
    }

    /**
     * When lastFastTrack is null there is no selected id and the state is ALL_MATERIALS, which
     * makes buildChapterItems use the regular chapters.
     */
    fun Term.toFastTrackState() =  FastTrackState(
        selectedFastTrackId = lastFastTrack?.id, description = lastFastTrack?.description,
        fastTrackList = fastTracks.map { FastTrackPreview(id = it.id, name = it.name, englishName = it.englishName) }.toImmutableList(),
        trackState = if (lastFastTrack == null) FastTrackState.TrackState.ALL_MATERIALS else FastTrackState.TrackState.FAST_TRACKS
    )
}
