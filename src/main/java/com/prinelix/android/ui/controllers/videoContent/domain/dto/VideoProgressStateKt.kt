package com.prinelix.android.ui.controllers.videoContent.domain.dto
