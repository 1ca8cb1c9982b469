package com.prinelix.android.models.purchase
