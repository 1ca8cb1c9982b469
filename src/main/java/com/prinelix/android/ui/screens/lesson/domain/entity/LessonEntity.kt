/*
 * Reads and edits the lesson screen's shared flows: it finds the selected playlist item, moves the
 * selection, sets a placeholder in the content flows for a chosen material, and rewrites the
 * current material or the whole playlist. Playlist materials are a mutable list changed in place,
 * so selection and replacement edits do not emit a new list-state value. Only updatePlaylist goes
 * through the flow's update. selectMaterial assumes at most one flagged item and keeps it that way
 * by clearing the old flag before setting the new one.
 */
package com.prinelix.android.ui.screens.lesson.domain.entity

import com.prinelix.android.arch.utils.ext.dto.asVideoContent
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.domain.dto.Direction
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState
import com.prinelix.android.ui.screens.lesson.domain.dto.FileMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonMaterial
import com.prinelix.android.ui.screens.lesson.domain.dto.QuizMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.toPositionState
import com.prinelix.android.ui.screens.lesson.presentation.LessonFlows
import kotlinx.coroutines.flow.update

object LessonEntity {

    fun getAdjacentMaterial(flows: LessonFlows, direction: Direction): LessonMaterial? {
        val playlist = flows.contentListState.value.playlist ?: return null
        val selectedIndex = findSelectedIndex(flows.contentListState.value)
        // direction.value is added to the selected index, and an index outside the list gives
        // null. With no selected item the index is -1, so adding 1 reads the first item.
        return playlist.lessonMaterials.getOrNull(selectedIndex + direction.value)
    }

    fun findSelectedIndex(state: ContentListState): Int {
        // Returns -1 both when there is no playlist and when no item is flagged, the same value
        // indexOfFirst gives.
        val playlist = state.playlist ?: return -1

        return playlist.lessonMaterials.indexOfFirst { it.isSelected }
    }

    fun selectMaterial(playlist: ContentListState.Playlist, index: Int) {
        val materials = playlist.lessonMaterials
        // An out-of-range index is ignored and leaves the selection unchanged.
        if (index < 0 || index >= materials.size) {
            return
        }

        val currentIndex = materials.indexOfFirst { it.isSelected }
        if (index == currentIndex) return
        // When nothing was selected, currentIndex is -1 and the clear does nothing because
        // getOrNull returns null.
        setMaterialSelected(index = currentIndex, list = materials, selected = false)
        setMaterialSelected(index = index, list = materials, selected = true)
    }

    fun setMaterialSelected(
        index: Int,
        list: MutableList<LessonMaterial>,
        selected: Boolean
    ) {
        val material = list.getOrNull(index) ?: return
        // Nothing is written when the index is out of range or the flag already matches, so
        // repeated calls change nothing.
        if (material.isSelected == selected) return

        // Each subtype is rebuilt with the new flag and put back into the same slot, so the list
        // holds new objects rather than mutated ones.
        when (material) {
            is VideoMaterialItem -> list[index] = material.copy(isSelected = selected)
            is QuizMaterialItem -> list[index] = QuizMaterialItem(
                id = material.id,
                isSelected = selected,
                name = material.name,
                quizMark = material.quizMark,
                isCompleted = material.isCompleted,
                questionsCount = material.questionsCount,
            )
            is FileMaterialItem -> list[index] = FileMaterialItem(
                id = material.id,
                isSelected = selected,
                name = material.name,
                isCompleted = material.isCompleted,
                pagesCount = material.pagesCount,
            )
        }
    }

    /**
     * Sets playlistState to a skeleton that matches the material type, then resets contentState. A
     * video gets default player args and any other type gets null.
     */
    fun updateSkeletonForMaterial(flows: LessonFlows, material: LessonMaterial?) {
        if (material == null) return

        val isVideo = material is VideoMaterialItem

        flows.playlistState.value = when (material) {
            is VideoMaterialItem -> LessonContentItem.VideoSkeleton(
                name = material.name,
                hasFlashcardsPractice = material.flashcardsPractice != null,
                hasQuizPractice = material.quizPractice != null,
            )

            is QuizMaterialItem -> LessonContentItem.QuizSkeleton(
                name = material.name,
                contentPositionState = if (isVideo) null else flows.contentListState.value.toPositionState()
            )

            is FileMaterialItem -> LessonContentItem.DrabeRexSkeleton(
                name = material.name,
                contentPositionState = if (isVideo) null else flows.contentListState.value.toPositionState()
            )
        }

        flows.contentState.value = if (isVideo) VideoPlayerArgs.default else null
    }

    fun replaceCurrentMaterial(flows: LessonFlows, function: (LessonMaterial) -> LessonMaterial) {
        val playlist = flows.contentListState.value.playlist ?: return
        val materials = playlist.lessonMaterials
        // The current material is matched by id against flows.lessonContent. If that is null or
        // has no match, indexOf gives -1 and nothing changes.
        val currentMaterial = materials.firstOrNull { it.id == flows.lessonContent?.id }
        when (val index = materials.indexOf(currentMaterial)) {
            -1 -> Unit
            else -> { materials[index] = (function(materials.getOrNull(index) ?: return)) }
        }
    }

    // The updated playlist replaces the whole list state; without a playlist the state is kept.
    fun updatePlaylist(flows: LessonFlows, function: (ContentListState.Playlist) -> ContentListState.Playlist?) {
        flows.contentListState.update { state ->
            val playlist = state.playlist
            if (playlist == null) state
            else function(playlist) ?: state
        }
    }

    fun withVideoProgress(content: LessonContent, seconds: Int?): LessonContent? {
        // A null seconds value returns the content unchanged, and non-video content returns null.
        // Otherwise a new VideoContent gets progress with the seconds replaced, and a missing
        // progress stays null.
        if (seconds == null) return content
        val video = content.asVideoContent ?: return null
        return LessonContent.VideoContent(video = video.video.copy(progress = video.video.progress?.copy(seconds = seconds)))
    }

}
