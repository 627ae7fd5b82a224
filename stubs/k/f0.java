// Stand-in for okhttp3.Response (minified name; the real class is final, so this holds it).
package k;

import okhttp3.Response;

public final class f0 {
    /**
     * Unlike Response, nothing here reads the code or body; those come through real().
     */
    private final Response response;

    public f0(Response response) {
        this.response = response;
    }

    /** The real Response. */
    public Response real() {
        return response;
    }
}
