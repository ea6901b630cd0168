package com.cydelix.mobile.android.core.data.entities.adapters;

import com.squareup.moshi.JsonReader;

/**
 * Maps JSON token types to the case indices used when switching over them.
 */
public final class JsonTokenTypeMap {
    /**
     * Sized to cover every token type. Tokens other than STRING, BOOLEAN and NUMBER stay 0.
     */
    public static final int[] TOKEN_SWITCH_MAP = new int[JsonReader.Token.values().length];

    static {
        TOKEN_SWITCH_MAP[JsonReader.Token.STRING.ordinal()] = 1;
        TOKEN_SWITCH_MAP[JsonReader.Token.BOOLEAN.ordinal()] = 2;
        TOKEN_SWITCH_MAP[JsonReader.Token.NUMBER.ordinal()] = 3;
    }
}
