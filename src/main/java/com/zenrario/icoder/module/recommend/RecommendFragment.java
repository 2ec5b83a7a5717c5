/*
 * Hosts a two-tab pager of recommendation pages, an info page and a ranking page. In onViewCreated
 * it fills fragments and tagIndexes, reusing any page fragment the activity's fragment manager
 * still holds, then gives itself to RecommendPagerAdapter and TabSwitchListener, which can reach
 * its public maps, buttons and indicators. Each radio button moves the pager to its tab's index
 * and restyles both tabs. ButterKnife must bind the view fields before any of this runs.
 */
package com.zenrario.icoder.module.recommend;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import app.main.base.BaseFragment;
import app.ranking.RecommendInfoFragment;
import app.ranking.RecommendPagerAdapter;
import app.ranking.TabSwitchListener;

import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;

import java.util.HashMap;

public class RecommendFragment extends BaseFragment {

    /**
     * Set in onAttach and used in onViewCreated to reach the fragment manager; the cast throws
     * ClassCastException if the host is not MainActivity.
     */
    private MainActivity activity;

    ViewPager recommendPager;
    public RadioButton tabInfoRadioButton;
    public RadioButton tabRankingRadioButton;
    public ImageView infoTabIndicator;
    public ImageView rankingTabIndicator;

    /**
     * Maps a tab key to its page position, filled in the same order the pages are put into
     * fragments.
     */
    public HashMap<String, Integer> tagIndexes = new HashMap<>();
    public SparseArray<Fragment> fragments = new SparseArray<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recommend, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        activity = (MainActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // 获取信息Fragment
        String infoName = "android:switcher:" + R.id.recommendPager + ":" + fragments.size();
        // The tag follows the format FragmentPagerAdapter gives its pages,
        // "android:switcher:<pager id>:<position>". With fragments still empty the position is 0,
        // so a page kept by the fragment manager after recreation is found and reused.
        Fragment infoFragment = activity.getSupportFragmentManager().findFragmentByTag(infoName);
        tagIndexes.put("TAB_RECOMMEND_INFO", fragments.size());
        fragments.put(fragments.size(), infoFragment == null ? new RecommendInfoFragment() : infoFragment);
        // 获取排行榜Fragment
        String rankingName = "android:switcher:" + R.id.recommendPager + ":" + fragments.size();
        // fragments.size() is now 1, so the ranking page gets tag position 1 and index 1; putting
        // the info page first is what fixes this order.
        Fragment rankingFragment = activity.getSupportFragmentManager().findFragmentByTag(rankingName);
        tagIndexes.put("TAB_RECOMMEND_RANK", fragments.size());
        fragments.put(fragments.size(), rankingFragment == null ? new RecommendRankingFragment() : rankingFragment);


        // Both objects receive this fragment only after fragments and tagIndexes hold both pages.
        recommendPager.setAdapter(new RecommendPagerAdapter(this, activity.getSupportFragmentManager()));
        recommendPager.addOnPageChangeListener(new TabSwitchListener(this));

        tabInfoRadioButton.setOnClickListener(v -> {
            // The selected tab gets 18sp text and a visible indicator, and the other tab 15sp and
            // an INVISIBLE indicator, which still keeps its layout space.
            recommendPager.setCurrentItem(tagIndexes.get("TAB_RECOMMEND_INFO"));

            tabInfoRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 18.0);
            infoTabIndicator.setVisibility(View.VISIBLE);
            tabRankingRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 15.0);
            rankingTabIndicator.setVisibility(View.INVISIBLE);
        });

        tabRankingRadioButton.setOnClickListener(v -> {
            recommendPager.setCurrentItem(tagIndexes.get("TAB_RECOMMEND_RANK"));

            tabRankingRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 18.0);
            rankingTabIndicator.setVisibility(View.VISIBLE);
            tabInfoRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 15.0);
            infoTabIndicator.setVisibility(View.INVISIBLE);
        });
    }
}
