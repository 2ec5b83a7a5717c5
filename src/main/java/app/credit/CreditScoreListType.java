package app.credit;

import com.google.gson.reflect.TypeToken;
import com.zenrario.icoder.module.credit.CreditScoreActivity;

import java.util.List;

// Type helper for JSON deserialization
public final class CreditScoreListType extends TypeToken<List<? extends CreditScoreActivity.CreditScoreData>> {
    // Used to parse "creditList" from server response
}
