package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in: the shrunk name of Fragment. The real callbacks hand on to the renamed ones the code
 * overrides (D = onCreate, E = onCreateView, O = onViewCreated, M = onStart, A = onResume,
 * J = onPause); field
 * D holds the arguments (mArguments), a0 is the mCalled marker.
 */
public class t_2 extends Fragment {
    public Bundle D;
    public boolean a0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        D = getArguments();
        D(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return E(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        O(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        M();
    }

    @Override
    public void onResume() {
        super.onResume();
        A();
    }

    @Override
    public void onPause() {
        super.onPause();
        J();
    }

    public void D(Bundle savedInstanceState) {
    }

    public View E(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void O(View view) {
    }

    public void M() {
    }

    public void A() {
    }

    public void J() {
    }

    public FragmentActivity R() {
        return requireActivity();
    }

    public android.content.Context T() {
        return requireContext();
    }

    public android.content.Context n() {
        return getContext();
    }

    public LayoutInflater r() {
        return getLayoutInflater();
    }

    public Bundle S() {
        return requireArguments();
    }

    public l0_2 o() {
        return new l0_2(getChildFragmentManager());
    }

    public void a0(Intent intent) {
        startActivity(intent);
    }

    public void X(Bundle arguments) {
        setArguments(arguments);
    }
}
