package com.prinelix.android.ui.common.utils
