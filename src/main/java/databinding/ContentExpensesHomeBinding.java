/*
 * Stores the views of the home screen's content area, which the enclosing
 * ActivityExpensesHomeBinding exposes as layoutContentExpensesHome. The constructor only assigns
 * the references. getRoot returns the FrameLayout root, a separate field from the two container
 * frames, frameContainer and frameContainerRecent.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.helper.SimpleStatefulLayout;

/**
 * View binding of content_expenses_home (the layoutContentExpensesHome of activity_expenses_home),
 * built by ExpensesHomeActivity: the balance, the header pager and its tabs, the category strip,
 * the frames of the top and recent category panels and the recent transactions list.
 */
public final class ContentExpensesHomeBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * Empty host frames: panels shown here are added by the code that uses this binding, not by
     * the binding.
     */
    public final FrameLayout frameContainer;
    public final FrameLayout frameContainerRecent;
    public final LinearLayout layoutCategory;
    public final RecyclerView recyclerRecent;
    public final SimpleStatefulLayout stateful;
    /**
     * The tabs and viewPagerHeader are stored independently. Nothing here links the tab strip to
     * the pager.
     */
    public final TabLayout tabLayout;
    public final MyTextView txtCurrentBalance;
    public final MyTextView txtIconCategory;
    public final MyTextView txtIconCatet;
    public final ViewPager viewPagerHeader;

    /**
     * After root, the parameters follow the field order. The three FrameLayouts and the three
     * MyTextViews are matched only by position, so swapping two of them compiles and binds the
     * wrong view.
     */
    public ContentExpensesHomeBinding(FrameLayout root, FrameLayout frameContainer, FrameLayout frameContainerRecent,
            LinearLayout layoutCategory, RecyclerView recyclerRecent, SimpleStatefulLayout stateful, TabLayout tabLayout,
            MyTextView txtCurrentBalance, MyTextView txtIconCategory, MyTextView txtIconCatet, ViewPager viewPagerHeader) {
        this.root = root;
        this.frameContainer = frameContainer;
        this.frameContainerRecent = frameContainerRecent;
        this.layoutCategory = layoutCategory;
        this.recyclerRecent = recyclerRecent;
        this.stateful = stateful;
        this.tabLayout = tabLayout;
        this.txtCurrentBalance = txtCurrentBalance;
        this.txtIconCategory = txtIconCategory;
        this.txtIconCatet = txtIconCatet;
        this.viewPagerHeader = viewPagerHeader;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
