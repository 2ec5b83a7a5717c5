package app.credit;

import com.google.gson.reflect.TypeToken;
import com.zenrario.icoder.module.credit.CreditRuleActivity;

import java.util.List;

/**
 * Same captured type as CreditRuleIncreaseType, used for the decrease array.
 */
public final class CreditRuleDecreaseType extends TypeToken<List<? extends CreditRuleActivity.CreditRuleData>> {
    // Used to parse "decrease" array from server response
}
