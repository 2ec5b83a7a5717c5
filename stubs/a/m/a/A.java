// Stands for androidx.fragment.app.FragmentPagerAdapter (obfuscated name a.m.a.A): a() is getCount, c(int) is getItem.
package a.m.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class A extends FragmentPagerAdapter {

    public A(n fm) {
        this(fm.manager);
    }

    public A(FragmentManager fm) {
        super(fm);
    }

    public int a() {
        return 0;
    }

    public Fragment c(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public Fragment getItem(int position) {
        return c(position);
    }
}
