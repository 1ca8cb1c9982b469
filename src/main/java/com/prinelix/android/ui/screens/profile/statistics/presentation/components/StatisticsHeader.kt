package com.prinelix.android.ui.screens.profile.statistics.presentation.components
