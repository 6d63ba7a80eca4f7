// Stands for androidx.fragment.app.Fragment under its minified name: the lifecycle callbacks hand on to y
// (onCreate), z (onCreateView), K (onViewCreated), B (onDestroyView) and F (onPause); N is
// registerForActivityResult; y0 is what is left of the framework's "super was called" flag.
package androidx.fragment.app;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwner;

public class w_2 extends Fragment {
    public boolean y0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        y(savedInstanceState);
    }

    public void y(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return z(inflater, container, savedInstanceState);
    }

    public View z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        K(view);
    }

    public void K(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        B();
    }

    public void B() {
    }

    @Override
    public void onPause() {
        super.onPause();
        F();
    }

    public void F() {
    }

    public final o_2 N(L_2 contract, ActivityResultCallback callback) {
        return new o_2(registerForActivityResult(contract, callback));
    }

    public final FragmentActivity O() {
        return requireActivity();
    }

    public final Bundle P() {
        return requireArguments();
    }

    public final android.content.Context Q() {
        return requireContext();
    }

    public final android.content.Context k() {
        return getContext();
    }

    public final Resources n() {
        return getResources();
    }

    public final String o(int resId) {
        return getString(resId);
    }

    public final LifecycleOwner p() {
        return getViewLifecycleOwner();
    }

    public final FragmentManager j() {
        return getChildFragmentManager();
    }

    public final FragmentManager m() {
        return getParentFragmentManager();
    }
}
