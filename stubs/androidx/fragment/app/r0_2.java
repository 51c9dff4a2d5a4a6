package androidx.fragment.app;

/** Stand-in: the shrunk name of FragmentStatePagerAdapter (c = getCount, m = getItem, d = getItemPosition). */
public abstract class r0_2 extends FragmentStatePagerAdapter {
    public r0_2(l0_2 manager, int behavior) {
        super(manager.manager, behavior);
    }

    public abstract int c();

    public abstract Fragment m(int position);

    public int d(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public Fragment getItem(int position) {
        return m(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return d(object);
    }
}
