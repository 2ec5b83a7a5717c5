// Stands for androidx.fragment.app.Fragment (obfuscated name a.m.a.h_2): the obfuscated overrides
// hand on to the real lifecycle methods and back.
package a.m.a;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class h_2 extends Fragment {

    /** onResume. */
    public void C() {
        super.onResume();
    }

    @Override
    public void onResume() {
        C();
    }

    /** setUserVisibleHint. */
    public void e(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        e(isVisibleToUser);
    }

    /** onAttach. */
    public void a(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Context context) {
        a(context);
    }

    /** onCreateView. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** onViewCreated. */
    public void a(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        a(view, savedInstanceState);
    }

    /** startActivity. */
    public void a(Intent intent) {
        startActivity(intent);
    }

    /** getContext. */
    public Context j() {
        return getContext();
    }

    /** isResumed. */
    public final boolean x() {
        return isResumed();
    }
}
