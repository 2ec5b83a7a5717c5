package app.credit;

import com.google.gson.reflect.TypeToken;
import com.zenrario.icoder.module.credit.CreditRuleActivity;

import java.util.List;

/**
 * Subclass captures the generic List type at runtime for Gson.
 */
public final class CreditRuleIncreaseType extends TypeToken<List<? extends CreditRuleActivity.CreditRuleData>> {
    // Used to parse "increase" array from server response
}
