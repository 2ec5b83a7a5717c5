package app.ranking;

import com.google.gson.reflect.TypeToken;

import com.zenrario.icoder.bean.found.RankInfoData;

import java.util.List;

// Captures the generic list type for JSON parsing.
public class RankRuleListType extends TypeToken<List<RankInfoData>> {
    /**
     * Same element type as RankInfoListType, and the callback argument is unused.
     */
    public RankRuleListType(RankIntroduceCallback callback) {
    }
}
