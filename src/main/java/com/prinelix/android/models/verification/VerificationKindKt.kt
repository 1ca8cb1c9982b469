package com.prinelix.android.models.verification
