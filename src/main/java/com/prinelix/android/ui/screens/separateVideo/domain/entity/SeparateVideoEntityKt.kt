package com.prinelix.android.ui.screens.separateVideo.domain.entity
