// Stand-in for org.matomo.sdk.TrackerBuilder (minified name; not served).
package m.b.a;

public class f_2 {
    private final String apiUrl;
    private final int siteId;

    private f_2(String apiUrl, int siteId) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    /** TrackerBuilder.createDefault(String apiUrl, int siteId). */
    public static f_2 b(String apiUrl, int siteId) {
        return new f_2(apiUrl, siteId);
    }

    /** TrackerBuilder.build(Matomo). */
    public e_2 a(b matomo) {
        return new e_2(matomo, apiUrl, siteId);
    }
}
