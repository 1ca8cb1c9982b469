package com.prinelix.android.ui.screens.course.presentation.mocks
