// Stand-in for org.matomo.sdk.extra.TrackHelper (minified name; not served): hands what is tracked to the tracker's record.
package org.matomo.sdk.extra;

import java.util.Collections;

import m.b.a.e_2;

public class d_2 {
    private d_2() {
    }

    /** TrackHelper.track(). */
    public static d_2 c() {
        return new d_2();
    }

    /** TrackHelper.download(). */
    public Download a() {
        return new Download();
    }

    /** Stand-in for TrackHelper.Download. */
    public static final class Download {
        private Download() {
        }

        /** Download.with(Tracker): records the application download event. */
        public void a(e_2 tracker) {
            // Records every call; Matomo's helper tracks a download once per app version.
            tracker.track(Collections.singletonMap("action_name", "application/downloaded"));
        }
    }
}
