/*
 * Callback that receives the clicked View and an int position.
 */
package app.main.base;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
