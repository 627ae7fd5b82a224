// Stand-in for org.ocpsoft.prettytime.PrettyTime (minified name).
package m.c.a;

import java.util.Date;

import org.ocpsoft.prettytime.PrettyTime;

public class c extends PrettyTime {
    public c() {
        super();
    }

    /** format(Date). */
    public String d(Date date) {
        return format(date);
    }
}
