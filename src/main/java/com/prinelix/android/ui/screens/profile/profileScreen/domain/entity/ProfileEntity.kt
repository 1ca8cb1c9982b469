package com.prinelix.android.ui.screens.profile.profileScreen.domain.entity
