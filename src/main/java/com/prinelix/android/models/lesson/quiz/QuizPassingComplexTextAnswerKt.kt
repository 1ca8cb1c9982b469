package com.prinelix.android.models.lesson.quiz
