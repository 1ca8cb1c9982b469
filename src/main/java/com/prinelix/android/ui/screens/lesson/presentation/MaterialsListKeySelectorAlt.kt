/*
 * Turns a list index into a lazy list key by reading the material at that index and handing it to
 * keySelector.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prinelix.android.ui.screens.friend.presentation.components.SkeletonCallbacks
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonMaterial

class MaterialsListKeySelectorAlt(
    private val keySelector: SkeletonCallbacks,
    private val list: SnapshotStateList<LessonMaterial>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // An index outside the list's current size throws here.
        val item = list[index]
        return keySelector(item)
    }
}
