package com.prinelix.android.ui.common.widjets.streaks.domain.dto
