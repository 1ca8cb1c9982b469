/*
 * Shared view model for the study guide type chooser dialog, built on a flow-based base class
 * whose flows are created from the saved state. On creation it reads the navigation arguments and
 * builds two items, solved first and unsolved second, each with a title for its group and an icon
 * that shows whether it is locked. It then publishes the items and the dialog title to the flows
 * and reports the group to analytics. Subclasses only choose which navigation controller is
 * injected, and onStart uses that controller to leave the dialog.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.Instrumented
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.dto.LannoZaTypeChooserArgs
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.dto.LannoZaTypeChooserItem
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.entity.LannoZaTypeChooserEntity
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaGroupType
import kotlinx.collections.immutable.toPersistentList

@Instrumented
abstract class BaseLannoZaTypeChooserViewModel(
  private val resourceUtils: ResourceUtils,
  savedStateHandle: SavedStateHandle,
  private val analyticsController: IAnalyticsController,
  val navigationController: INavigationController,
) : CommonFlowViewModel<LannoZaTypeChooserViewState, LannoZaTypeChooserFlows, LannoZaTypeChooserArgs>(
    LannoZaTypeChooserFlows(
        savedStateHandle = savedStateHandle
    )
), IComposeNavigationViewModel {

  init {
    launch {
      with(viewModelFlows) {
        // Without arguments the coroutine stops here, so this block never sets itemsFlow or
        // titleResFlow.
        val args = getArgs() ?: return@launch
        // The order is fixed: index 0 is the solved guide and index 1 the unsolved one.
        // toPersistentList keeps consumers from changing the list.
        itemsFlow.value = buildList {
          add(
              LannoZaTypeChooserItem(
                  title = when (groupType) {
                    LannoZaGroupType.REGULAR -> resourceUtils.getStringById(R.string.ScreenStudyGuidesTypeChooser_solvedSections)
                    LannoZaGroupType.QUESTION_BANK -> resourceUtils.getStringById(R.string.ScreenStudyGuidesTypeChooser_solvedQBank)
                    LannoZaGroupType.BUTTER -> resourceUtils.getStringById(R.string.ScreenStudyGuidesTypeChooser_solvedBlitz)
                  },
                  icon = when {
                    // The lock takes priority over the state icon. A locked solved guide shows the
                    // lock and an unlocked one the check mark; the unsolved item below follows the
                    // same rule with a forward arrow.
                    args.solvedLannoZa.isLocked -> R.drawable.default_ic_locked
                    else -> R.drawable.default_ic_checked
                  },
                  lannoZaId = args.solvedLannoZa.lannoZaId
              )
          )
          add(
              LannoZaTypeChooserItem(
                  title = when (groupType) {
                    LannoZaGroupType.REGULAR -> resourceUtils.getStringById(R.string.ScreenStudyGuidesTypeChooser_unsolvedSections)
                    LannoZaGroupType.QUESTION_BANK -> resourceUtils.getStringById(R.string.ScreenStudyGuidesTypeChooser_unsolvedQBank)
                    LannoZaGroupType.BUTTER -> resourceUtils.getStringById(R.string.ScreenStudyGuidesTypeChooser_unsolvedBlitz)
                  },
                  icon = when {
                    args.unsolvedLannoZa.isLocked -> R.drawable.default_ic_locked
                    else -> R.drawable.default_ic_forward
                  },
                  lannoZaId = args.unsolvedLannoZa.lannoZaId
              )
          )
        }.toPersistentList()
        titleResFlow.value = LannoZaTypeChooserEntity.getTitleResId(groupType)
      }
    }
    // Runs outside the launched block, so the group is tracked even when the arguments are
    // missing.
    analyticsController.trackLannoZaGroup(viewModelFlows.groupType)
  }

  /**
   * Closes the dialog. A NavHostController pops its own back stack; any other controller goes
   * through navigateBack.
   */
  override fun onStart() {
    with(navigationController) {
      when (this) {
        is NavHostController -> popBackStack()
        else -> navigateBack()
      }
    }
  }

  @Composable
  override fun Content() {
    // Calls the IComposeNavigationViewModel implementation of Content explicitly.
    super<IComposeNavigationViewModel>.Content()
  }

  companion object
}
