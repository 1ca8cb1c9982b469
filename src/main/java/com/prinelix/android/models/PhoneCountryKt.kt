package com.prinelix.android.models
