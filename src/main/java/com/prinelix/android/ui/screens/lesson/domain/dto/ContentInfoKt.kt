package com.prinelix.android.ui.screens.lesson.domain.dto
