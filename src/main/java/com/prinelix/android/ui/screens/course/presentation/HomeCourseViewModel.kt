/*
 * Hilt view model that passes its dependencies straight to CourseViewModel and adds no members of
 * its own. Its navigation controller is an ISecondaryNavigationController, so navigation from this
 * screen goes through the secondary controller rather than the primary one.
 */
package com.prinelix.android.ui.screens.course.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.controllers.advisor.implementations.CourseAdvisorController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.HomeNavigationController

/**
 * The constructor matches InboxCourseViewModel, but as a separate class it gives this screen its
 * own view model type, which Hilt and the view model store key by class.
 */
@HiltViewModel
class HomeCourseViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    @HomeNavigationController navigationController: ISecondaryNavigationController,
    controller: CourseAdvisorController,
    featureController: IFeatureController,
) : CourseViewModel(
    savedStateHandle = savedStateHandle,
    resourceUtils = resourceUtils,
    navigationController = navigationController,
    controller = controller,
    featureController = featureController,
)
