package com.prinelix.android.ui.controllers.cacheController.dto
