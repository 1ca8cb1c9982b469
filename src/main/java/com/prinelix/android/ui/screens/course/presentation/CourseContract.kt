/*
 * Declares the course screen's view-model contract as a plain extension of
 * IComposeNavigationViewModel.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.arch.presentation.IComposeNavigationViewModel

interface CourseContract: IComposeNavigationViewModel
