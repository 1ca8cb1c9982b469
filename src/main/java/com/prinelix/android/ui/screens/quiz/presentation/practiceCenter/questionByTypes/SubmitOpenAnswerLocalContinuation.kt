package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes
