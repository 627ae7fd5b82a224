// Stand-in for androidx.recyclerview.widget.PagerSnapHelper (minified name).
package androidx.recyclerview.widget;

public class k_2 extends PagerSnapHelper {
    public k_2() {
        super();
    }
}
