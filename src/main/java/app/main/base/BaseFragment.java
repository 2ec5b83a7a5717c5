package app.main.base;

import a.m.a.h_2;

/**
 * 在对用户可见时触发懒加载的 Fragment 基类
 */
public class BaseFragment extends h_2 {

    @Override
    public void C() {
        super.C();
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    /**
     * @param isVisibleToUser 是否对用户可见
     */
    @Override
    public void e(boolean isVisibleToUser) {
        super.e(isVisibleToUser);
        // lazyLoad also runs from C() when the hint is set, so it may be called more than once. Overrides
        // must tolerate repeats.
        if (isVisibleToUser && x()) {
            lazyLoad();
        }
    }

    /**
     * 懒加载
     */
    public void lazyLoad() {

    }
}
