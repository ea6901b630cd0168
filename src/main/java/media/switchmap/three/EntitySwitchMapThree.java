/*
 * Holds two identical lookup tables that turn a MediaType into a small case number, IMAGE to 1 and
 * SOUND to 2, so a switch can branch on the table entry instead of on the enum itself.
 */
package media.switchmap.three;

import com.cydelix.mobile.android.commons.media.entities.MediaType;

public final class EntitySwitchMapThree {
    public static final int[] $SwitchMap$com$cydelix$mobile$android$commons$media$entities$MediaType = new int[MediaType.values().length];
    public static final int[] $SwitchMap$com$cydelix$mobile$android$commons$media$entities$MediaType$;

    static {
        $SwitchMap$com$cydelix$mobile$android$commons$media$entities$MediaType[MediaType.IMAGE.ordinal()] = 1;
        $SwitchMap$com$cydelix$mobile$android$commons$media$entities$MediaType[MediaType.SOUND.ordinal()] = 2;
        // Filled the same way as the first table; any MediaType other than IMAGE or SOUND keeps
        // the default 0, which matches no case.
        $SwitchMap$com$cydelix$mobile$android$commons$media$entities$MediaType$ = new int[MediaType.values().length];
        $SwitchMap$com$cydelix$mobile$android$commons$media$entities$MediaType$[MediaType.IMAGE.ordinal()] = 1;
        $SwitchMap$com$cydelix$mobile$android$commons$media$entities$MediaType$[MediaType.SOUND.ordinal()] = 2;
    }
}
