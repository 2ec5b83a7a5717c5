package app.ranking;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 奖励列表
 */
public final class RewardListType extends TypeToken<List<? extends RecommendInfoFragment.RewardData>> {
}
