// Stand-in for org.matomo.sdk.Tracker (minified name; not served): records what it is given, sends nothing.
package m.b.a;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class e_2 {
    private final b matomo;
    private final String apiUrl;
    private final int siteId;
    private final List<Map<String, String>> recorded = new CopyOnWriteArrayList<>();

    e_2(b matomo, String apiUrl, int siteId) {
        this.matomo = matomo;
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    /** Records one tracking call (its parameters by name). */
    public void track(Map<String, String> params) {
        // Kept in memory only and never sent, where Matomo's Tracker dispatches each call to
        // apiUrl.
        recorded.add(Collections.unmodifiableMap(new LinkedHashMap<>(params)));
    }

    /** Every call recorded so far, oldest first. */
    public List<Map<String, String>> getRecorded() {
        return Collections.unmodifiableList(recorded);
    }

    public b getMatomo() {
        return matomo;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public int getSiteId() {
        return siteId;
    }
}
