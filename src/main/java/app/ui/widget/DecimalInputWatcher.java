/*
 * Corrects decimal text in an editor after each change by making at most one edit per call. It
 * adds a leading zero before a starting dot, drops extra leading zeros, and trims characters past
 * a length limit with no dot or a decimal limit after the dot.
 */
package app.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * EditText 输入小数监听
 */
public class DecimalInputWatcher implements TextWatcher {
    /**
     * Either limit set to -1 turns its check off.
     */
    public int maxLength;
    public int maxDecimals;

    public DecimalInputWatcher(int maxLength, int maxDecimals) {
        this.maxLength = maxLength;
        this.maxDecimals = maxDecimals;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

    }

    @Override
    public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

    }

    @Override
    public void afterTextChanged(Editable e) {
        String editStr = e.toString();
        int dotPos = editStr.indexOf(".");

        // Editing the Editable here calls afterTextChanged again, so a longer correction happens
        // one character per pass until no branch matches.
        if (dotPos == 0)
            e.insert(0, "0");
        else if (editStr.equals("00"))
            e.delete(1, 2);
        else if (editStr.startsWith("0") && editStr.length() > 1 && (dotPos == -1 || dotPos > 1))
            e.delete(0, 1);
        else if (dotPos >= 0 || maxLength != -1) {
            // maxLength only applies while there is no dot; e.g. maxLength 3 and "1234" deletes
            // index 3, leaving "123".
            if (dotPos < 0 && maxLength != -1) {
                if (editStr.length() > maxLength)
                    e.delete(maxLength, maxLength + 1);
            } else {
                // Digits after the dot; e.g. "1.234" with maxDecimals 2 gives 3, so index 4 is
                // deleted, leaving "1.23".
                int decimals = editStr.length() - dotPos - 1;
                if (decimals > maxDecimals && maxDecimals != -1)
                    e.delete(dotPos + maxDecimals + 1,
                            dotPos + maxDecimals + 2);
            }
        }
    }

}
