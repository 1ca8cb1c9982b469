package com.prinelix.android.utils.ext
