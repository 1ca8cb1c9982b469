/*
 * Hilt view model that forwards its dependencies unchanged to CourseViewModel and routes
 * navigation through the secondary navigation controller, the same as HomeCourseViewModel.
 */
package com.prinelix.android.ui.screens.course.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.controllers.advisor.implementations.CourseAdvisorController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.InboxNavigationController

/**
 * Hilt injects this class on its own, so the inbox screen gets a view model instance separate from
 * the home one even though the constructors are the same.
 */
@HiltViewModel
class InboxCourseViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    @InboxNavigationController navigationController: ISecondaryNavigationController,
    controller: CourseAdvisorController,
    featureController: IFeatureController
) : CourseViewModel(
    savedStateHandle = savedStateHandle,
    resourceUtils = resourceUtils,
    navigationController = navigationController,
    controller = controller,
    featureController = featureController,
)
