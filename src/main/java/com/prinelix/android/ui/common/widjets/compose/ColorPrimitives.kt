/*
 * The design system's raw colour palette. Each hue runs on a numbered scale from light (000) to
 * dark (999); the semantic Colors tokens and a few gradients pick their values from here.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.ui.graphics.Color

/**
 * Each entry wraps a Compose Color built from a 32-bit ARGB literal. Only some steps of each scale
 * are listed, so Grey goes straight from 060 to 999 and Red and Yellow have one step each.
 */
enum class ColorPrimitives(val value: Color) {
    /**
     * The leading FF is the alpha byte, so this entry and every other one except Transparent is
     * fully opaque.
     */
    Grey020(Color(0xFFF5F6F8)),
    Grey030(Color(0xFFEBEDF0)),
    Grey040(Color(0xFFD5D9E0)),
    Grey060(Color(0xFFAEB4BF)),
    Grey999(Color(0xFF0F1217)),
    Blue000(Color(0xFFF0F5FF)),
    Blue075(Color(0xFFCFE0FD)),
    Blue100(Color(0xFFB9D1FB)),
    Blue150(Color(0xFF8FB5F8)),
    Blue175(Color(0xFF7AA7F6)),
    Blue200(Color(0xFF6597F5)),
    Blue350(Color(0xFF3D7BF2)),
    Blue400(Color(0xFF2F6BE0)),
    Blue750(Color(0xFF0F2656)),
    Cyan050(Color(0xFFE6FAFC)),
    Cyan150(Color(0xFFA8EAF2)),
    Cyan200(Color(0xFF84E0EB)),
    Cyan250(Color(0xFF62D5E3)),
    Cyan400(Color(0xFF22B3C6)),
    Cyan450(Color(0xFF1A9AAB)),
    Cyan500(Color(0xFF137F8D)),
    Green050(Color(0xFFE8F7EE)),
    Green100(Color(0xFFC6EBD5)),
    Green150(Color(0xFF9FDDB8)),
    Green250(Color(0xFF5BC487)),
    Green350(Color(0xFF2E9E5B)),
    Green475(Color(0xFF1F7A44)),
    Orange000(Color(0xFFFFF6F0)),
    Orange050(Color(0xFFFFE9DB)),
    Orange100(Color(0xFFFFD3B8)),
    Orange150(Color(0xFFFFBD94)),
    Orange300(Color(0xFFFF8F4D)),
    Orange350(Color(0xFFF57A33)),
    Orange400(Color(0xFFE0664F)),
    Orange450(Color(0xFFC4502A)),
    Purple100(Color(0xFFDDD4FC)),
    Purple150(Color(0xFFC6B8FA)),
    Purple200(Color(0xFFAF9CF8)),
    Purple250(Color(0xFF9880F5)),
    Purple350(Color(0xFF7A5AF2)),
    Purple400(Color(0xFF6846D9)),
    Purple450(Color(0xFF5536BF)),
    Red200(Color(0xFFD93A3A)),
    Yellow650(Color(0xFFF5B82E)),
    /**
     * An alpha byte of 00 makes this colour draw nothing, and its RGB bytes are zero as well.
     */
    Transparent(Color(0x00000000));
}
