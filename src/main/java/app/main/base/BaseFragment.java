package app.main.base;

import androidx.fragment.app.Fragment;

/**
 * 在对用户可见时触发懒加载的 Fragment 基类
 */
public class BaseFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    /**
     * @param isVisibleToUser 是否对用户可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // lazyLoad also runs from onResume() when the hint is set, so it may be called more than
        // once. Overrides must tolerate repeats.
        if (isVisibleToUser && isResumed()) {
            lazyLoad();
        }
    }

    /**
     * 懒加载
     */
    public void lazyLoad() {

    }
}
