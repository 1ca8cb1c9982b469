package com.prinelix.android.ui.screens.storyQuiz.domain.dto
