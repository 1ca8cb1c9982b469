package com.prinelix.android.ui.screens.profile.statistics.domain.entity
