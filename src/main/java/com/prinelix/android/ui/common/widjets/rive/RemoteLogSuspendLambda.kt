package com.prinelix.android.ui.common.widjets.rive
