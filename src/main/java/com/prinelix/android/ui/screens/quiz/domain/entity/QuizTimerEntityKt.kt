package com.prinelix.android.ui.screens.quiz.domain.entity
