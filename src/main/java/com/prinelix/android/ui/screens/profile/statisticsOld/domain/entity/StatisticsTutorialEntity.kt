package com.prinelix.android.ui.screens.profile.statisticsOld.domain.entity
