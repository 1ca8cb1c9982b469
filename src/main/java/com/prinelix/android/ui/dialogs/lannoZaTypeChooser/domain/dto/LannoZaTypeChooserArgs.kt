/*
 * Parcelable arguments for the study guide type chooser: a group type plus one solved and one
 * unsolved entry.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.dto

import android.os.Parcelable

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaGroupType

import kotlinx.parcelize.Parcelize

@Parcelize
data class LannoZaTypeChooserArgs(
    val lannoZaType: LannoZaGroupType,
    val solvedLannoZa: LannoZaTypeChooserItem,
    val unsolvedLannoZa: LannoZaTypeChooserItem,
) : EmptyArgs() {
    /**
     * This nested class is distinct from the top-level LannoZaTypeChooserItem in the same
     * package; it holds a lock flag rather than a title and icon.
     */
    @Parcelize
    data class LannoZaTypeChooserItem(
        val lannoZaId: String,
        val isLocked: Boolean,
    ): Parcelable
}
