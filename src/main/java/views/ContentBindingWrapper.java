package views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the feedback form (contentFeedback in activity_feedback), built by
 * FeedbackActivity. secondView is btnSubmit, comments edtContent, subjectInput edtTitle,
 * fifthView layoutPlaystore and sixthView txtIconPlaystore.
 */
public final class ContentBindingWrapper implements ViewBinding {
    public final RelativeLayout root;
    public final Button secondView;
    public final EditText comments;
    public final EditText subjectInput;
    public final LinearLayout fifthView;
    public final TextView sixthView;

    public ContentBindingWrapper(RelativeLayout root, Button btnSubmit, EditText edtContent, EditText edtTitle, LinearLayout layoutPlaystore, TextView txtIconPlaystore) {
        this.root = root;
        this.secondView = btnSubmit;
        this.comments = edtContent;
        this.subjectInput = edtTitle;
        this.fifthView = layoutPlaystore;
        this.sixthView = txtIconPlaystore;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
