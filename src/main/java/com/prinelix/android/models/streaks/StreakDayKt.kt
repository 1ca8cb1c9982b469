package com.prinelix.android.models.streaks
