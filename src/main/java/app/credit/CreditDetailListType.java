package app.credit;

import com.google.gson.reflect.TypeToken;
import com.zenrario.icoder.module.credit.CreditDetailActivity;

import java.util.List;

/**
 * Subclassing TypeToken keeps the generic List element type at runtime, so Gson can build
 * CreditDetailData items.
 */
public final class CreditDetailListType extends TypeToken<List<? extends CreditDetailActivity.CreditDetailData>> {
    // Used in CreditDetailCallback to parse "gradeList"
}
