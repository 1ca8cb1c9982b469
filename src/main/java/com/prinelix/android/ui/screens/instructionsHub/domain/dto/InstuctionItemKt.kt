package com.prinelix.android.ui.screens.instructionsHub.domain.dto
