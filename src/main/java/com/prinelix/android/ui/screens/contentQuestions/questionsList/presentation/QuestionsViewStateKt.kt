package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation
