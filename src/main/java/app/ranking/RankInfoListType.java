package app.ranking;

import com.google.gson.reflect.TypeToken;

import com.zenrario.icoder.bean.found.RankInfoData;

import java.util.List;

// Captures the generic list type for JSON parsing.
public class RankInfoListType extends TypeToken<List<RankInfoData>> {
    /**
     * The callback argument is unused. Only the generic List<RankInfoData> parameter matters.
     */
    public RankInfoListType(RankIntroduceCallback callback) {
    }
}
