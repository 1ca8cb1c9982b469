/*
 * Parcelable result the chooser returns: the group type it served and the study guide id that was
 * chosen.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.dto

import android.os.Parcelable

import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaGroupType

import kotlinx.parcelize.Parcelize

@Parcelize
data class LannoZaTypeChooserResult(
    val lannoZaGroupType: LannoZaGroupType,
    val chosenLannoZaId: String,
) : Parcelable
