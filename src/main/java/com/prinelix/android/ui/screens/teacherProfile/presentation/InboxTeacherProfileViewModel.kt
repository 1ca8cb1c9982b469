/*
 * Hilt-injected variant of TeacherProfileViewModel, matching the Home variant line for line. As a
 * separate class, it gets its own Hilt binding while still handing the base class an
 * ISecondaryNavigationController.
 */
package com.prinelix.android.ui.screens.teacherProfile.presentation

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.InboxNavigationController

@HiltViewModel
class InboxTeacherProfileViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    @InboxNavigationController localNavigationController: ISecondaryNavigationController,
) : TeacherProfileViewModel(savedStateHandle, resourceUtils, localNavigationController)
