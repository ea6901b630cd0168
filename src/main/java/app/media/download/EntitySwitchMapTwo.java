/*
 * Maps each MediaType ordinal to a switch case number: IMAGE gives 1, SOUND gives 2, and every
 * other type reads 0 from the zero-filled array.
 */
package app.media.download;

import com.cydelix.mobile.android.commons.media.entities.MediaType;

public final class EntitySwitchMapTwo {
    public static final int[] $SwitchMap$com$cydelix$mobile$android$commons$media$entities$MediaType = new int[MediaType.values().length];

    static {
        $SwitchMap$com$cydelix$mobile$android$commons$media$entities$MediaType[MediaType.IMAGE.ordinal()] = 1;
        $SwitchMap$com$cydelix$mobile$android$commons$media$entities$MediaType[MediaType.SOUND.ordinal()] = 2;
    }
}
