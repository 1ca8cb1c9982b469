/*
 * Turns each UI event from the study guides screen into view model calls. A locked guide or a
 * fully locked group only shows the inactive-subscription message. Otherwise a light haptic fires
 * and the guide opens directly. A group with both a solved and an unsolved guide instead opens a
 * type chooser dialog through the view model's navigation controller, passing both ids and lock
 * states.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation

import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.dto.LannoZaTypeChooserArgs
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.dto.LannoZaTypeChooserArgs.LannoZaTypeChooserItem
import com.prinelix.android.ui.screens.studyGuides.domain.dto.StudyGuidesUIEvent

/**
 * Implements the function type itself, so an instance can be passed wherever a
 * (StudyGuidesUIEvent) -> Unit callback is expected, as StudyGuidesScreen does.
 */
class StudyGuidesUIEventHandler(
    private val viewModel: StudyGuidesViewModel,
) : (StudyGuidesUIEvent) -> Unit {

    override fun invoke(event: StudyGuidesUIEvent) {
        when (event) {
            is StudyGuidesUIEvent.BackClicked -> {
                viewModel.onStart()
            }

            is StudyGuidesUIEvent.BannerClicked -> viewModel.onBannerClicked(event.lannoZaId)

            is StudyGuidesUIEvent.LannoZaClicked -> {
                val item = event.item
                if (item.state.isLocked) {
                    viewModel.showMessageSubscriptionNotActive()
                } else {
                    viewModel.performHaptic(OneShotHaptic.Light)
                    viewModel.openLannoZa(item.id)
                }
            }

            is StudyGuidesUIEvent.LannoZaGroupClicked -> {
                val group = event.item
                if (group.isAllLocked) {
                    viewModel.showMessageSubscriptionNotActive()
                } else {
                    viewModel.performHaptic(OneShotHaptic.Light)
                    val unsolvedGuide = group.unsolved
                    val solvedGuide = group.solved
                    if (solvedGuide == null || unsolvedGuide == null) {
                        // With only one variant present, the solved one is preferred. For example,
                        // a null solved guide and a present unsolved guide opens the unsolved id,
                        // and if both are null the handler returns without opening anything.
                        val idToOpen = solvedGuide?.id ?: (unsolvedGuide ?: return).id
                        viewModel.openLannoZa(idToOpen)
                    } else {
                        // Both variants exist: let the user choose between them
                        val args = LannoZaTypeChooserArgs(
                            lannoZaType = group.groupType,
                            solvedLannoZa = LannoZaTypeChooserItem(
                                lannoZaId = solvedGuide.id,
                                isLocked = solvedGuide.state.isLocked,
                            ),
                            unsolvedLannoZa = LannoZaTypeChooserItem(
                                lannoZaId = unsolvedGuide.id,
                                isLocked = unsolvedGuide.state.isLocked,
                            ),
                        )
                        viewModel.localNavigationController.navigate(
                            endpoint = NavEndpoint.STUDY_GUIDE_TYPE_CHOOSER_DIALOG,
                            args = args,
                        )
                    }
                }
            }
        }
    }
}
