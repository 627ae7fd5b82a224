// Stand-in for the media-tracking parameters of the Matomo media analytics extension (not served): the named values of one media event.
package media.tracking.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class MediaParams {
    private final Map<String, String> values = new LinkedHashMap<>();

    public MediaParams put(String name, String value) {
        values.put(name, value);
        return this;
    }

    /** The values put so far, by name, in the order they were put. */
    public Map<String, String> toMap() {
        return Collections.unmodifiableMap(values);
    }
}
