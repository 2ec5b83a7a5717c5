/*
 * Uses Gson's SerializedName to bind JSON keys that cannot be Java field names onto eight fields
 * of one nested type. Each slot holds a CreditsEntity of text fields plus three Object fields
 * whose runtime type follows the JSON. The getters and setters only read and write the public
 * fields, so a slot absent from the JSON stays null and callers must check it before use.
 */
package com.zenrario.icoder.bean.entity;

import com.google.gson.annotations.SerializedName;

public class ExtCreditsEntity {

    // The JSON object keys the credit types by "1" to "8".
    @SerializedName(value = "1")
    public CreditsEntity credits1;
    @SerializedName(value = "2")
    public CreditsEntity credits2;
    @SerializedName(value = "3")
    public CreditsEntity credits3;
    @SerializedName(value = "4")
    public CreditsEntity credits4;
    @SerializedName(value = "5")
    public CreditsEntity credits5;
    @SerializedName(value = "6")
    public CreditsEntity credits6;
    @SerializedName(value = "7")
    public CreditsEntity credits7;
    @SerializedName(value = "8")
    public CreditsEntity credits8;

    public CreditsEntity getCredits1() {
        return credits1;
    }

    public CreditsEntity getCredits2() {
        return credits2;
    }

    public CreditsEntity getCredits3() {
        return credits3;
    }

    public CreditsEntity getCredits4() {
        return credits4;
    }

    public CreditsEntity getCredits5() {
        return credits5;
    }

    public CreditsEntity getCredits6() {
        return credits6;
    }

    public CreditsEntity getCredits7() {
        return credits7;
    }

    public CreditsEntity getCredits8() {
        return credits8;
    }

    public void setCredits1(CreditsEntity credits1) {
        this.credits1 = credits1;
    }

    public void setCredits2(CreditsEntity credits2) {
        this.credits2 = credits2;
    }

    public void setCredits3(CreditsEntity credits3) {
        this.credits3 = credits3;
    }

    public void setCredits4(CreditsEntity credits4) {
        this.credits4 = credits4;
    }

    public void setCredits5(CreditsEntity credits5) {
        this.credits5 = credits5;
    }

    public void setCredits6(CreditsEntity credits6) {
        this.credits6 = credits6;
    }

    public void setCredits7(CreditsEntity credits7) {
        this.credits7 = credits7;
    }

    public void setCredits8(CreditsEntity credits8) {
        this.credits8 = credits8;
    }

    /**
     * Static, so Gson can create it without an enclosing ExtCreditsEntity; all eight slots share
     * this one type.
     */
    public static class CreditsEntity {

        public String img;
        public String title;
        public String unit;
        public String ratio;
        /**
         * Declared as Object, these three take whatever JSON type arrives: with Gson's defaults a
         * number becomes a Double, so 1 reads back as 1.0, a string stays a String and an object
         * becomes a map, so callers must check the type before casting.
         */
        public Object allowexchangein;
        public Object allowexchangeout;
        public Object showinthread;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getUnit() {
            return unit;
        }

        public String getRatio() {
            return ratio;
        }

        public Object getAllowexchangein() {
            return allowexchangein;
        }

        public Object getAllowexchangeout() {
            return allowexchangeout;
        }

        public Object getShowinthread() {
            return showinthread;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public void setAllowexchangein(Object allowexchangein) {
            this.allowexchangein = allowexchangein;
        }

        public void setAllowexchangeout(Object allowexchangeout) {
            this.allowexchangeout = allowexchangeout;
        }

        public void setShowinthread(Object showinthread) {
            this.showinthread = showinthread;
        }
    }
}
