package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Stand-in: BottomSheetDialogFragment as the shrunk code sees it. The real callbacks hand on to
 * the two-argument onCreateView and one-argument onViewCreated the code overrides; fields:
 * arguments = mArguments, w0/x0 = mStyle/mTheme (applied through setStyle), V = mTag,
 * F0/G0 = mDismissed/mShownByMe.
 */
public class BaseFragment extends BottomSheetDialogFragment {
    public Bundle arguments;
    public int w0;
    public int x0;
    public String V;
    public boolean F0;
    public boolean G0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        arguments = getArguments();
        setStyle(w0, x0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }
}
