/*
 * Turns a list index into a lazy list key by reading the material at that index and passing it to
 * keySelector.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prinelix.android.ui.screens.friend.presentation.components.SkeletonCallbacks
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonMaterial

class MaterialsListKeySelector(
    private val keySelector: SkeletonCallbacks,
    private val list: SnapshotStateList<LessonMaterial>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The index must be in range for the current list, or this read throws.
        val item = list[index]
        return keySelector(item)
    }
}
