package content;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of contentShare in activity_share, built by ShareActivity.
 */
public final class CategoryDao implements ViewBinding {
    public final Object root;
    public final Object layoutShare;
    public final Object txtShare;
    public final Object txtShareContent;

    public CategoryDao(Object root, Object layoutShare, Object txtShare, Object txtShareContent) {
        this.root = root;
        this.layoutShare = layoutShare;
        this.txtShare = txtShare;
        this.txtShareContent = txtShareContent;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
