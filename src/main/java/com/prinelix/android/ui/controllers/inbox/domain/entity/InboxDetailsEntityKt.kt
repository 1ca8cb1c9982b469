package com.prinelix.android.ui.controllers.inbox.domain.entity
