package com.prinelix.android.ui.controllers.analytics.domain.dto
