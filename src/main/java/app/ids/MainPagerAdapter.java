package app.ids;

import a.m.a.A;
import a.m.a.h_2;
import a.m.a.n;

import com.zenrario.icoder.MainActivity;

public class MainPagerAdapter extends A {
    public final MainActivity activity;

    public MainPagerAdapter(MainActivity activity, n fm) {
        super(fm);
        this.activity = activity;
    }

    /**
     * Count and pages both come from the activity's fragment list, so positions stay in its range.
     */
    @Override
    public int a() {
        return activity.fragments.size();
    }

    @Override
    public h_2 c(int position) {
        return (h_2) activity.fragments.get(position);
    }
}
