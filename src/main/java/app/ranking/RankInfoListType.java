package app.ranking;

import c.e.b.c.a_2;

import com.zenrario.icoder.bean.found.RankInfoData;

import java.util.List;

// Captures the generic list type for JSON parsing.
public class RankInfoListType extends a_2<List<RankInfoData>> {
    /**
     * The callback argument is unused. Only the generic List<RankInfoData> parameter matters.
     */
    public RankInfoListType(RankIntroduceCallback callback) {
    }
}
