/*
 * Writes a LocalDateTime as a JSON string primitive using the formatter given at construction.
 * serialize casts its argument, so any other type throws ClassCastException; a deserializer given
 * the same formatter can parse the written text back.
 */
package com.prinelix.android.utils.json;

import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class LocalDateTimeSerializer implements JsonSerializer {
    public final DateTimeFormatter formatter;

    public LocalDateTimeSerializer(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public final JsonPrimitive serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        LocalDateTime time = (LocalDateTime) src;
        return new JsonPrimitive(formatter.format(time));
    }
}
