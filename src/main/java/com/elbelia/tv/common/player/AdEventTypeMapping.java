/*
 * Maps five IMA ad event types to case numbers 1 to 5 in a static table that is filled once when
 * the class loads.
 */
package com.elbelia.tv.common.player;

import com.google.ads.interactivemedia.v3.api.AdEvent;

/** Ordinal lookup table used when switching over {@link AdEvent.AdEventType}. */
public final class AdEventTypeMapping  {

    /**
     * The array is sized to the number of enum constants, so every ordinal is in range. Types not
     * listed below keep the value 0 and match no numbered case.
     */
    public static final int[] $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType = new int[AdEvent.AdEventType.values().length];

    static {
        $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED.ordinal()] = 1;
        $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[AdEvent.AdEventType.COMPLETED.ordinal()] = 2;
        $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[AdEvent.AdEventType.STARTED.ordinal()] = 3;
        $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[AdEvent.AdEventType.AD_PROGRESS.ordinal()] = 4;
        $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[AdEvent.AdEventType.LOG.ordinal()] = 5;
    }
}
