package com.prinelix.android.models.user
