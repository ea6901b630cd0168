/*
 * Table indexed by Moshi token ordinal. STRING maps to 1, BOOLEAN to 2 and NUMBER to 3; every
 * other token stays 0, so a switch on these values sends it to the default branch.
 */
package com.cydelix.mobile.android.core.common.tracking;

import com.squareup.moshi.JsonReader;

/**
 * Switch indices for the JSON token types handled in this package.
 */
public final class JsonTypeSwitchMap {
    /**
     * Sized by the token enum, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$squareup$moshi$JsonReader$Token = new int[JsonReader.Token.values().length];

    static {
        $SwitchMap$com$squareup$moshi$JsonReader$Token[JsonReader.Token.STRING.ordinal()] = 1;
        $SwitchMap$com$squareup$moshi$JsonReader$Token[JsonReader.Token.BOOLEAN.ordinal()] = 2;
        $SwitchMap$com$squareup$moshi$JsonReader$Token[JsonReader.Token.NUMBER.ordinal()] = 3;
    }
}
