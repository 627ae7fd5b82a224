// Stand-in for okio.ByteString (minified name): a ByteString itself, so it goes wherever one is wanted.
package l;

import okio.ByteString;

public class h_2 extends ByteString {
    public h_2(byte[] data) {
        super(data);
    }

    /** The given ByteString as an h_2 (the same bytes). */
    public static h_2 from(ByteString byteString) {
        return byteString instanceof h_2 ? (h_2) byteString : new h_2(byteString.toByteArray());
    }
}
