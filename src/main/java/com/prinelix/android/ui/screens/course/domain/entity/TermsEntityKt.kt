package com.prinelix.android.ui.screens.course.domain.entity
