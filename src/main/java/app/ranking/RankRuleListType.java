package app.ranking;

import c.e.b.c.a_2;

import com.zenrario.icoder.bean.found.RankInfoData;

import java.util.List;

// Captures the generic list type for JSON parsing.
public class RankRuleListType extends a_2<List<RankInfoData>> {
    /**
     * Same element type as RankInfoListType, and the callback argument is unused.
     */
    public RankRuleListType(RankIntroduceCallback callback) {
    }
}
