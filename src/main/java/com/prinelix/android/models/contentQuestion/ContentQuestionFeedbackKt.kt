package com.prinelix.android.models.contentQuestion
