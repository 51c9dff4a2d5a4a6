/*
 * One delegate class serves several widgets: kind picks the branch, and target holds the widget,
 * cast on each call to that kind's type. The kinds are 0 a ViewPager, 1 an AddCategoryDialog, 2 a
 * MaterialButtonToggleGroup, 3 a CheckableImageButton, 4 a NavigationMenuItemView and 5 a
 * ClickTarget used as a ClickHandler. Each callback defers to the base behaviour and adds what its
 * kind needs: paging, dismissal, position in a group or checked state. A kind paired with a target
 * of another type fails with ClassCastException.
 */
package pager;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.ViewPager;

import accessibility.AccessibilityDelegateBase;

import app.ui.click.ClickHandler;
import app.ui.click.ClickTarget;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import dialogs.AddCategoryDialog;

import nodeinfo.CollectionItemInfoWrapper;
import nodeinfo.NodeInfoWrapper;

public final class MultiAccessibilityDelegate extends AccessibilityDelegateBase {
    public final Object target;
    /**
     * Selects the branch in every callback; the mapping from values to target types must stay the
     * same across all three methods.
     */
    public final int kind;

    public MultiAccessibilityDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        switch (kind) {
            case 0:
                super.onInitializeAccessibilityEvent(view, event);
                event.setClassName(ViewPager.class.getName());
                // Scrollable only with more than one item: a null adapter or a count of 0 or 1
                // gives false.
                PagerAdapter adapter = ((ViewPager) target).B;
                boolean count;
                if (adapter != null && adapter.getCount() > 1) {
                    count = true;
                } else {
                    count = false;
                }
                event.setScrollable(count);
                // For events of type 4096 the item count comes from the adapter and both from and
                // to index are set to the pager's C; a null adapter leaves them unset.
                if (event.getEventType() == 4096) {
                    ViewPager viewPager = (ViewPager) target;
                    PagerAdapter adapter2 = viewPager.B;
                    if (adapter2 != null) {
                        event.setItemCount(adapter2.getCount());
                        event.setFromIndex(viewPager.C);
                        event.setToIndex(viewPager.C);
                    }
                }
                return;
            case 1:
                super.onInitializeAccessibilityEvent(view, event);
                return;
            case 2:
                super.onInitializeAccessibilityEvent(view, event);
                return;
            case 3:
                super.onInitializeAccessibilityEvent(view, event);
                event.setChecked(((CheckableImageButton) target).isChecked());
                return;
            case 4:
                super.onInitializeAccessibilityEvent(view, event);
                return;
            default:
                super.onInitializeAccessibilityEvent(view, event);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        boolean dismissable;
        AccessibilityNodeInfo node = info.node;

        switch (kind) {
            case 0:
                originalDelegate.onInitializeAccessibilityNodeInfo(view, node);
                info.setClassName(ViewPager.class.getName());
                PagerAdapter adapter = ((ViewPager) target).B;
                boolean count;
                if (adapter != null && adapter.getCount() > 1) {
                    count = true;
                } else {
                    count = false;
                }
                info.setScrollable(count);
                // Action 4096 is offered only when the pager can move in direction 1 and 8192 only
                // for direction -1, the same pairs performAccessibilityAction handles for kind 0.
                if (((ViewPager) target).canScrollHorizontally(1)) {
                    info.addAction(4096);
                }
                if (((ViewPager) target).canScrollHorizontally(-1)) {
                    info.addAction(8192);
                }
                return;
            case 1:
                originalDelegate.onInitializeAccessibilityNodeInfo(view, node);
                dismissable = ((AddCategoryDialog) target).dismissable;
                // A dialog that is not dismissable gets no action 1048576 and is marked not
                // dismissable; performAccessibilityAction checks the same flag again before
                // cancelling.
                if (dismissable) {
                    info.addAction(1048576);
                    node.setDismissable(true);
                } else {
                    node.setDismissable(false);
                }
                return;
            case 2:
                originalDelegate.onInitializeAccessibilityNodeInfo(view, node);
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) target;
                int btnIndex = MaterialButtonToggleGroup.H;
                // The static H is read and then overwritten; -1 remains only if view is not a
                // MaterialButton or is not among the group's children.
                btnIndex = -1;
                if (view instanceof MaterialButton) {
                    int btnSubIndex = 0;
                    // Counts the MaterialButton children before view for which group.c returns
                    // true. Example: with buttons A, B and C and view C, index 2 results if c is
                    // true for both A and B, and 1 if it is false for B.
                    for (int i = 0; i < group.getChildCount(); i++) {
                        if (group.getChildAt(i) == view) {
                            btnIndex = btnSubIndex;
                            break;
                        }
                        if (group.getChildAt(i) instanceof MaterialButton && group.c(i)) {
                            btnSubIndex++;
                        }
                    }
                }
                // Casts view to MaterialButton for its checked state, so this branch requires a
                // MaterialButton view; btnIndex is the third argument.
                CollectionItemInfoWrapper itemInfo = CollectionItemInfoWrapper.obtain(0, 1, btnIndex, 1, ((MaterialButton) view).isChecked());
                info.setCollectionItemInfo(itemInfo);
                return;
            case 3:
                originalDelegate.onInitializeAccessibilityNodeInfo(view, node);
                CheckableImageButton button = (CheckableImageButton) target;
                node.setCheckable(button.B);
                node.setChecked(button.isChecked());
                return;
            case 4:
                originalDelegate.onInitializeAccessibilityNodeInfo(view, node);
                node.setCheckable(((NavigationMenuItemView) target).U);
                return;
            default:
                // Also covers kind 5, which has no case here: the node always gets action 1048576
                // and is marked dismissable.
                originalDelegate.onInitializeAccessibilityNodeInfo(view, node);
                info.addAction(1048576);
                node.setDismissable(true);

        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle args) {
        boolean res = true;

        switch (kind) {
            case 0:
                // The base handler goes first; the pager steps itself only when that returns
                // false.
                if (!super.performAccessibilityAction(view, action, args)) {
                    int index;
                    ViewPager pager;
                    // Action 4096 moves to C + 1 and 8192 to C - 1, each only if the pager can
                    // scroll that way. Example: C = 2 with room to the left and action 8192 sets
                    // item 1. Any other action, or no room, returns false.
                    if (action != 4096) {
                        if (action == 8192) {
                            pager = (ViewPager) target;
                            if (pager.canScrollHorizontally(-1)) {
                                index = pager.C - 1;
                                pager.setCurrentItem(index);
                                return true;
                            }
                        }
                    } else {
                        pager = (ViewPager) target;
                        if (pager.canScrollHorizontally(1)) {
                            index = pager.C + 1;
                            pager.setCurrentItem(index);
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            case 1:
                // Cancels only when dismissable; otherwise action 1048576 falls through to the
                // base handler like any other action.
                if (action == 1048576 && ((AddCategoryDialog) target).dismissable) {
                    ((AddCategoryDialog) target).cancel();
                    return true;
                }
                return super.performAccessibilityAction(view, action, args);
            case 5:
                // Action 1048576 calls dispatch(3) and returns true without reaching the base
                // handler; other actions return the base result.
                if (action == 1048576) {
                    ((ClickHandler) (ClickTarget) target).dispatch(3);
                } else {
                    res = super.performAccessibilityAction(view, action, args);
                }
                return res;
            default:
                // Kinds 2, 3 and 4 add no actions and go straight to the base handler.
                return super.performAccessibilityAction(view, action, args);
        }

    }
}
