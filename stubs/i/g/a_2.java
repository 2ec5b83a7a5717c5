// Stand-in name for the RxAndroid main-thread scheduler holder (obfuscated i.g.a_2): a.c = AndroidSchedulers.mainThread().
package i.g;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public final class a_2 {
    public static final a_2 a = new a_2();

    public final Scheduler c = AndroidSchedulers.mainThread();
}
