/*
 * Draws one lesson material row in a lazy list. The row is chosen by the material's runtime type:
 * video, quiz or file. Every row gets the same bottom spacing, a test tag built from the material
 * id, and a click handler that passes the clicked material to one shared callback.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.prinelix.android.ui.screens.lesson.domain.dto.FileMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonMaterial
import com.prinelix.android.ui.screens.lesson.domain.dto.QuizMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoMaterialItem
import com.prinelix.android.ui.screens.lesson.presentation.components.FileMaterial
import com.prinelix.android.ui.screens.lesson.presentation.components.QuizMaterial
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoMaterial

internal class MaterialsListItemContent(
    private val materials: SnapshotStateList<LessonMaterial>,
    private val onMaterialClick: (LessonMaterial) -> Unit
) {

    @Suppress("CyclomaticComplexMethod")
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must be in range; reading from the SnapshotStateList also ties this item to
        // that list's state, so a change there recomposes it.
        when (val material = materials[index]) {
            is VideoMaterialItem -> VideoMaterial(
                material = material,
                modifier = Modifier
                    .padding(bottom = defaultSpacing)
                    .testTag("item_" + material.id),
                onClick = remember(onMaterialClick) { { onMaterialClick(it) } }
            )

            is QuizMaterialItem -> QuizMaterial(
                material = material,
                modifier = Modifier
                    .padding(bottom = defaultSpacing)
                    .testTag("item_" + material.id),
                onClick = remember(onMaterialClick) { { onMaterialClick(it) } }
            )

            is FileMaterialItem -> FileMaterial(
                material = material,
                modifier = Modifier
                    .padding(bottom = defaultSpacing)
                    .testTag("item_" + material.id),
                onClick = remember(onMaterialClick) { { onMaterialClick(it) } }
            )
        }
    }
}
