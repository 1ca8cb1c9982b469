package com.prinelix.android.models.shop
