/*
 * One-shot layout listener that records the header content's height as the list's header trigger
 * height. It then unregisters itself so later layout passes do not run it again.
 */
package app.ui.widget;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.zenrario.icoder.common.view.MyListView;

// 给头布局设置一个vto
public class ListHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MyListView listView;

    public ListHeightListener(MyListView listView) {
        this.listView = listView;
    }

    @Override
    public void onGlobalLayout() {
        // Read inside a layout callback, so the view has been laid out and the height is its real
        // measured size.
        MyListView.setHeaderTriggerHeight(listView, MyListView.getHeaderContent(listView).getHeight());
        // 取完高度后，就全部注销了
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // removeOnGlobalLayoutListener exists from API 16; older releases only offer
            // removeGlobalOnLayoutListener.
            MyListView.getHeaderContent(listView).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            MyListView.getHeaderContent(listView).getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
