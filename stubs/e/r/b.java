// Stand-in for androidx.multidex.MultiDexApplication (minified name).
package e.r;

import androidx.multidex.MultiDexApplication;

public class b extends MultiDexApplication {
    public b() {
        super();
    }
}
