// Stand-in for androidx.appcompat.widget.AppCompatButton (minified name).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class f_2 extends AppCompatButton {
    public f_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
