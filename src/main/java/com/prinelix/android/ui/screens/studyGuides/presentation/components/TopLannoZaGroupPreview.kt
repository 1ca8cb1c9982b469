/*
 * Renders design-time previews of TopLannoZaGroup, stacked in one PreviewColumn that carries
 * the requiredTabletContentMaxWidth modifier. There is one instance for each of the BUTTER,
 * REGULAR and QUESTION_BANK group types with no guide and no items. A last QUESTION_BANK instance
 * carries a locked, solved guide item, so the same type can be compared with and without a guide.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.prinelix.android.arch.presentation.preview.PreviewColumn
import com.prinelix.android.models.course.lannoZa.LannoZaKind
import com.prinelix.android.ui.common.domain.dto.ContentAccessState
import com.prinelix.android.ui.common.widjets.compose.requiredTabletContentMaxWidth
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaGroup
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaGroupType
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaItem

@Preview
@Composable
private fun topLannoZaGroupPreview() {
    PreviewColumn(
        modifier = Modifier.requiredTabletContentMaxWidth(),
    ) {
        // Guide and items are both null here, showing how the component looks for a type with no
        // content at all.
        TopLannoZaGroup(
            group =
                LannoZaGroup(
                    type = LannoZaGroupType.BUTTER,
                    guide = null,
                    items = null,
                ),
        )

        TopLannoZaGroup(
            group =
                LannoZaGroup(
                    type = LannoZaGroupType.REGULAR,
                    guide = null,
                    items = null,
                ),
        )

        TopLannoZaGroup(
            group =
                LannoZaGroup(
                    type = LannoZaGroupType.QUESTION_BANK,
                    guide = null,
                    items = null,
                ),
        )

        // Same type as the instance above, but with a guide whose access is Locked, so the locked
        // state of a present guide is visible next to the empty case.
        TopLannoZaGroup(
            group =
                LannoZaGroup(
                    type = LannoZaGroupType.QUESTION_BANK,
                    items = null,
                    guide =
                        LannoZaItem(
                            id = "id1",
                            name = "Some name",
                            kind = LannoZaKind.SOLVED,
                            access = ContentAccessState.Locked,
                        ),
                ),
        )
    }
}
