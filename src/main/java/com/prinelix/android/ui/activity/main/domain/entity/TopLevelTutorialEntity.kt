package com.prinelix.android.ui.activity.main.domain.entity
