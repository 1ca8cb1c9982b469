package com.prinelix.android.ui.screens.studentByQr.domain.entity
