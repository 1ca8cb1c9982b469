package com.prinelix.android.ui.screens.goals.main.domain.entity
