package com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto
