package com.prinelix.android.ui.screens.practiceUnified.data.dto
