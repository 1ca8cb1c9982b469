package app.progress

import com.google.gson.reflect.TypeToken

/**
 * Токен для сериализации карты строк
 */
private class StringMapTypeToken : TypeToken<Map<String, String>>()
