/*
 * Hilt view model that passes every injected dependency unchanged to CourseViewModel, so all
 * course screen behaviour comes from the base class. This variant navigates through the primary
 * INavigationController, while the home and inbox variants take the secondary one.
 */
package com.prinelix.android.ui.screens.course.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.controllers.advisor.implementations.CourseAdvisorController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The advisor controller binding is nullable and is forwarded as is, so a null value reaches
 * CourseViewModel without any check here.
 */
@HiltViewModel
class FragmentCourseViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    navigationController: INavigationController,
    controller: CourseAdvisorController,
    featureController: IFeatureController
) : CourseViewModel(
    savedStateHandle = savedStateHandle,
    resourceUtils = resourceUtils,
    navigationController = navigationController,
    controller = controller,
    featureController = featureController,
)
