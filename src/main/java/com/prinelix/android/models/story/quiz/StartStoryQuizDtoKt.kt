package com.prinelix.android.models.story.quiz
