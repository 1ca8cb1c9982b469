/*
 * Maps each study guide group type to the string resource shown as the chooser's title. The
 * exhaustive when means a new group type will not compile until it gets a title here.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.entity

import com.prinelix.android.R
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaGroupType

object LannoZaTypeChooserEntity {

  fun getTitleResId(sgType: LannoZaGroupType): Int {
    return when (sgType) {
      LannoZaGroupType.REGULAR -> R.string.ScreenStudyGuides_tabSectionsTitle
      LannoZaGroupType.QUESTION_BANK -> R.string.ScreenStudyGuides_tabQBankTitle
      LannoZaGroupType.BUTTER -> R.string.ScreenStudyGuides_tabBlitzTitle
    }
  }
}
