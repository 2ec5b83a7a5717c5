/*
 * ListView with a pull-down refresh header and a pull-up load-more footer, driven by its own touch
 * handling. onScroll caches the first visible position and the item count, which onTouchEvent uses
 * to tell whether the list is at its top or bottom; dragging there resizes the header height or
 * the footer's bottom margin. Releasing past a threshold calls the listener and sets refreshState
 * to 1, which skips all pull handling until finishRefresh, finishLoadMore or startLoadMore sets it
 * back to 0. A Scroller animates the header or footer back, and computeScroll applies each frame
 * according to scrollMode.
 */
package com.zenrario.icoder.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Scroller;

import app.ui.widget.LoadMoreFooter;
import app.ui.widget.ListHeightListener;
import app.ui.widget.RefreshHeader;

import com.zenrario.icoder.R;

/**
 * 下拉刷新
 *
 */
public class MyListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * -1 marks that no gesture is in progress; ACTION_DOWN records a start point only while it
     * holds.
     */
    public float lastRawY = -1f;
    public float lastRawX;//滑动过程中记录上一次的x
    public LinearLayout headerContent;
    public LinearLayout footerContent;
    public RefreshHeader headerView;//下拉刷新Header
    public LoadMoreFooter footerView;//上拉加载Footer
    public float damping = 1.8f;//阻尼比例，拉动距离为滑动距离除以该值
    public int headerTriggerHeight;//顶部刷新高度
    public int footerTriggerHeight;//底部刷新高度
    public int firstVisibleItem;//列表第一个可见的项目
    public int totalItemCount;//总数
    public boolean isLoading;
    public int scrollMode = -1;//自动回弹 默认没有
    public final Scroller scroller;
    public int refreshState;// 0 不刷新 1 刷新
    public OnRefreshListener refreshListener;
    public ImageView footerArrow;

    public MyListView(Context context) {
        super(context);
        initHeader(context);
        initFooter(context);
        scroller = new Scroller(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader(context);
        initFooter(context);
        scroller = new Scroller(context);

    }

    public MyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeader(context);
        initFooter(context);
        scroller = new Scroller(context);
    }

    /**
     * 初始化头布局
     */
    public final void initHeader(Context context) {
        headerView = new RefreshHeader(context);
        headerContent = headerView.findViewById(R.id.refreshHeader);

        headerContent.getViewTreeObserver().addOnGlobalLayoutListener(new ListHeightListener(this));
        // The header sits at list position 0, so firstVisibleItem == 0 means the header row is at
        // least partly on screen.
        addHeaderView(headerView, null, false);
        // The list listens to its own scrolling to keep firstVisibleItem and totalItemCount
        // current.
        setOnScrollListener(this);
    }

    /**
     * 初始化底部加载更多布局
     */
    public final void initFooter(Context context) {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // 30 dp in pixels; at density 2.0 this is 60 px of pull before a release triggers load
        // more.
        footerTriggerHeight = (int) (30 * dm.density);

        footerView = new LoadMoreFooter(context);
        addFooterView(footerView, null, false);
        footerContent = footerView.findViewById(R.id.refreshFooter);
        footerArrow = footerView.findViewById(R.id.refreshArrow);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshState == 0) {// 0 不刷新 1 刷新
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (lastRawY == -1) {
                        lastRawY = ev.getRawY();
                        lastRawX = ev.getRawX();
                    }
                    // totalItemCount includes the header and footer rows; while the last row is
                    // not yet visible, the footer content is shown again.
                    if (getLastVisiblePosition() < totalItemCount - 1) {
                        footerContent.setVisibility(VISIBLE);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Deltas are taken from the previous event, because lastRawY and lastRawX are
                    // updated after every move, so the 20 px thresholds apply to each step rather
                    // than the whole drag. A step that moves 20 px or more sideways is left to
                    // normal scrolling.
                    float deltaY = ev.getRawY() - lastRawY;
                    float deltaX = ev.getRawX() - lastRawX;
                    if (deltaX < 20 && deltaX > -20) {
                        if (firstVisibleItem == 0) {
                            if ((deltaY > 20 || headerView.getVisibleHeight() > 0)) {
                                // Damping shrinks the pull, so a 36 px step adds 20 px of header.
                                // The state comes from the height before this step: 2 past the
                                // trigger, 1 below it.
                                deltaY = deltaY / damping;
                                setOverScrollMode(View.OVER_SCROLL_NEVER);
                                int visibleHeight = headerView.getVisibleHeight();
                                headerView.setVisibleHeight((int) (visibleHeight + deltaY));
                                headerView.setState(visibleHeight > headerTriggerHeight ? 2 : 1);
                                // Keeps the list pinned to its top while the header grows.
                                setSelection(0);
                            }
                        } else if (getLastVisiblePosition() == totalItemCount - 1) {
                            // Pulling up is ignored while a load is running; an upward step of -36
                            // px adds 20 px of bottom margin.
                            if ((deltaY < -20 || footerView.getMarginBottom() > 0) && !isLoading) {
                                deltaY = deltaY / damping;
                                setOverScrollMode(View.OVER_SCROLL_NEVER);
                                footerArrow.setVisibility(VISIBLE);
                                int marginBottom = footerView.getMarginBottom();
                                footerView.setMarginBottom((int) (marginBottom - deltaY));
                                footerView.setState(marginBottom > footerTriggerHeight ? 2 : 1);
                            }
                        }
                    }
                    lastRawY = ev.getRawY();
                    lastRawX = ev.getRawX();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // -1 lets the next ACTION_DOWN record a fresh start point.
                    lastRawY = -1;
                    lastRawX = -1;
                    if (firstVisibleItem == 0) {
                        // Only a header pulled beyond the trigger starts a refresh, and
                        // refreshState then locks pull handling before the header settles.
                        if (headerView.getVisibleHeight() > headerTriggerHeight) {
                            headerView.setState(3);
                            if (refreshListener != null) {
                                refreshListener.onRefresh();
                            }
                            refreshState = 1;
                        }
                        // Runs whether or not a refresh began, snapping the header to the trigger
                        // height or collapsing it to 0.
                        resetHeader(false);
                    } else if (getLastVisiblePosition() == totalItemCount - 1) {
                        if (footerView.getMarginBottom() > footerTriggerHeight) {
                            footerView.setState(3);
                            if (refreshListener != null) {
                                refreshListener.onLoadMore();
                            }
                            refreshState = 1;
                        }
                        setOverScrollMode(View.OVER_SCROLL_ALWAYS);
                        footerArrow.setVisibility(GONE);
                        footerArrow.clearAnimation();
                        scrollMode = 2;
                        // The footer margin always animates back to 0 over 500 ms, even when load
                        // more was triggered.
                        scroller.startScroll(0, footerView.getMarginBottom(), 0, 0 - footerView.getMarginBottom(), 500);
                        postInvalidate();
                    }

                    break;

                default:
                    break;
            }
        }
        // The superclass still gets every event, so normal scrolling goes on alongside the pull
        // handling.
        return super.onTouchEvent(ev);
    }

    /**
     * 重置header位置
     */
    public final void resetHeader(boolean forceReset) {
        // With a trigger of 100, a visible height of 150 animates down to 100, 80 animates to 0,
        // and forceReset sends either to 0. Over-scroll glow is restored even when the header is
        // already hidden and the method returns early.
        setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        int visibleHeight = headerView.getVisibleHeight();
        if (visibleHeight <= 0) {
            return;
        }
        int finalHeight = 0;
        if (forceReset) {//重置所有零
            finalHeight = 0;
        } else if (visibleHeight > headerTriggerHeight) { //超过阈值
            finalHeight = headerTriggerHeight;
        }
        scrollMode = 1;
        scroller.startScroll(0, visibleHeight, 0, finalHeight - visibleHeight, 500);
        postInvalidate();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // postInvalidate leads here on each frame; computeScrollOffset returns false once the
        // Scroller finishes, so scrollMode can stay set without moving anything.
        if (scrollMode == 1 && scroller.computeScrollOffset()) {
            headerView.setVisibleHeight(scroller.getCurrY());
        } else if (scrollMode == 2 && scroller.computeScrollOffset()) {
            footerView.setMarginBottom(scroller.getCurrY());
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // These cached values feed the top and bottom checks in onTouchEvent.
        this.firstVisibleItem = firstVisibleItem;
        this.totalItemCount = totalItemCount;
    }

    public interface OnRefreshListener {//外部回调
        public void onRefresh();

        public void onLoadMore();
    }

    /**
     * 刷新完成
     */
    public void finishRefresh() {
        // Ends the state entered through onRefresh: the header collapses to 0 and pull handling is
        // enabled again.
        resetHeader(true);
        this.refreshState = 0;
        isLoading = false;
    }

    /**
     * 加载更多完毕
     */
    public void finishLoadMore() {
        // The footer margin already animated back on release, so only the footer state and the
        // flags are reset.
        footerView.setState(1);
        this.refreshState = 0;
        isLoading = false;
    }

    /**
     * 加载更多
     */
    public void startLoadMore() {
        // isLoading blocks further footer pulls until finishLoadMore, while refreshState 0 keeps
        // header pulls available.
        footerView.setState(4);
        this.refreshState = 0;
        isLoading = true;
    }

    /**
     * 头部刷新监听
     */
    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * These static helpers let outside code reach the header layout and set the refresh threshold;
     * the setter returns the value it stored.
     */
    public static LinearLayout getHeaderContent(MyListView view) {
        return view.headerContent;
    }

    public static int setHeaderTriggerHeight(MyListView view, int headerTriggerHeight) {
        view.headerTriggerHeight = headerTriggerHeight;
        return headerTriggerHeight;
    }

}
