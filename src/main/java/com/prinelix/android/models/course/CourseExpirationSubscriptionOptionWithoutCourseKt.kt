package com.prinelix.android.models.course
