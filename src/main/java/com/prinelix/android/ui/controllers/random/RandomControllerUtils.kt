package com.prinelix.android.ui.controllers.random
