/*
 * Wired exactly like HomeStudyGuidesViewModel, with the secondary navigation controller, but as a
 * separate class it is resolved as its own ViewModel type, apart from the home variant.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.InboxNavigationController

@HiltViewModel
class InboxStudyGuidesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    @InboxNavigationController navigationController: ISecondaryNavigationController
) : StudyGuidesViewModel(savedStateHandle, resourceUtils, navigationController)
