package com.prinelix.android.arch.utils.ext
