package com.prinelix.android.models.memoCard
