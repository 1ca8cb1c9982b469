package com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components
