// Stand-in for androidx.fragment.app.FragmentStatePagerAdapter (minified name).
package androidx.fragment.app;

public abstract class q extends FragmentStatePagerAdapter {
    public q(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    /** getCount(). */
    public abstract int c();

    /** getItem(int). */
    public abstract Fragment p(int position);

    /** getPageTitle(int). */
    public CharSequence e(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public Fragment getItem(int position) {
        return p(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return e(position);
    }
}
