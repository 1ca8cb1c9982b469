package com.prinelix.android.ui.common.widjets.compose.toolbar
