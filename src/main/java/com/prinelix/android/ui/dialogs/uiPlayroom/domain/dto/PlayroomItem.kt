package com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto

import androidx.navigation3.runtime.NavKey
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.utils.NavEndpoint

/**
 * Единица данных песочницы разработчика.
 *
 * @property text Заголовок единицы.
 * @property endpoint Получатель данных по навигации.
 * @property endpointNav3 Если экран относится к 3-й навигации.
 * @property defaultArguments Заведомые данные.
 */
data class PlayroomItem(
    val text: String,
    val endpoint: NavEndpoint? = null,
    val endpointNav3: NavKey? = null,
    val defaultArguments: EmptyArgs? = null,
)
