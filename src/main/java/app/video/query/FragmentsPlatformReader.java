package app.video.query;

import com.elbelia.tv.fragment.AppVersionPlatform;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Reads the appVersionPlatform fragment from a response. */
final class FragmentsPlatformReader extends Lambda<AppVersionPlatform>
        implements Function1<f.a.a.i.v.o, AppVersionPlatform> {
    public static final FragmentsPlatformReader INSTANCE = new FragmentsPlatformReader();

    /**
     * Stateless singleton that only forwards the reader to AppVersionPlatform.Companion.fromReader.
     */
    @Override
    public final AppVersionPlatform invoke(f.a.a.i.v.o reader) {
        return AppVersionPlatform.Companion.fromReader(reader);
    }

    FragmentsPlatformReader() {
        // Arity 1 matches Function1.
        super(1);
    }
}
