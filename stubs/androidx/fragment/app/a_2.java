package androidx.fragment.app;

/**
 * Stand-in: the shrunk name of BackStackRecord (= fm.beginTransaction()): i = replace, f = the add
 * op, o = reordering allowed, d = commit.
 */
public final class a_2 {
    private final FragmentTransaction transaction;

    /** mReorderingAllowed, applied at commit. */
    public boolean o;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public a_2(l0_2 manager) {
        this(manager.manager);
    }

    public void i(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
    }

    /** doAddOp(containerViewId, fragment, tag, opcmd); the code only passes opcmd 1 (add). */
    public void f(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
    }

    /** commitInternal(allowStateLoss). */
    public int d(boolean allowStateLoss) {
        if (o) {
            transaction.setReorderingAllowed(true);
        }
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
