/*
 * Holds one user row as decoded by Gson, with each field bound to its JSON key by SerializedName.
 * The 7 int fields stay 0 when their key is missing. The remaining 14 fields are Strings that keep
 * the text exactly as sent, or null when their key is missing. equals, hashCode and toString all
 * cover all 21 fields in declaration order, so two rows are equal only when every field matches.
 * The ban and unban confirm listeners read only the id.
 */
package app.usermanage;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserManageData {
    /**
     * Passed as the user argument of freezeUser and unfreezeUser by the confirm listeners; Gson
     * leaves it 0 if the key is absent.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("phone")
    public String phone;
    @SerializedName("invitationCode")
    public String invitationCode;
    @SerializedName("creditScore")
    public String creditScore;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    /**
     * Gson leaves this 0 when the key is missing, so 0 cannot tell an absent value from a sent
     * zero.
     */
    @SerializedName("status")
    public int status;
    @SerializedName("gradeOneInviteCount")
    public int gradeOneInviteCount;
    @SerializedName("gradeTwoInviteCount")
    public int gradeTwoInviteCount;
    @SerializedName("gradeThreeInviteCount")
    public int gradeThreeInviteCount;
    /**
     * Amount fields like this one are Strings, so equals compares them as text: 1.0 and 1.00 count
     * as different values.
     */
    @SerializedName("totalBonus")
    public String totalBonus;
    @SerializedName("monthBonus")
    public String monthBonus;
    @SerializedName("totalRecommendCashIn")
    public String totalRecommendCashIn;
    @SerializedName("jobTotalCashIn")
    public String jobTotalCashIn;
    @SerializedName("monthInviteNum")
    public int monthInviteNum;
    @SerializedName("recommendCash")
    public String recommendCash;
    @SerializedName("jobCash")
    public String jobCash;
    @SerializedName("investCash")
    public String investCash;
    @SerializedName("bailCash")
    public String bailCash;
    @SerializedName("memberGrade")
    public int memberGrade;
    /**
     * Kept as the text sent; this class does no date parsing.
     */
    @SerializedName("memberExpireDate")
    public String memberExpireDate;

    /**
     * Compares the 7 ints with == and the 14 Strings through Intrinsics.areEqual, which treats two
     * nulls as equal and otherwise calls equals. The class is final, so the instanceof check keeps
     * the relation symmetric. A single differing field, such as nickname, makes two rows with the
     * same id unequal.
     */
    public final boolean equals(Object obj) {
        return this == obj ||
                ((obj instanceof UserManageData) &&
                        this.id == ((UserManageData)obj).id &&
                        Intrinsics.areEqual(this.phone, ((UserManageData)obj).phone) &&
                        Intrinsics.areEqual(this.invitationCode, ((UserManageData)obj).invitationCode) &&
                        Intrinsics.areEqual(this.creditScore, ((UserManageData)obj).creditScore) &&
                        Intrinsics.areEqual(this.avatar, ((UserManageData)obj).avatar) &&
                        Intrinsics.areEqual(this.nickname, ((UserManageData)obj).nickname) &&
                        this.status == ((UserManageData)obj).status &&
                        this.gradeOneInviteCount == ((UserManageData)obj).gradeOneInviteCount &&
                        this.gradeTwoInviteCount == ((UserManageData)obj).gradeTwoInviteCount &&
                        this.gradeThreeInviteCount == ((UserManageData)obj).gradeThreeInviteCount &&
                        Intrinsics.areEqual(this.totalBonus, ((UserManageData)obj).totalBonus) &&
                        Intrinsics.areEqual(this.monthBonus, ((UserManageData)obj).monthBonus) &&
                        Intrinsics.areEqual(this.totalRecommendCashIn, ((UserManageData)obj).totalRecommendCashIn) &&
                        Intrinsics.areEqual(this.jobTotalCashIn, ((UserManageData)obj).jobTotalCashIn) &&
                        this.monthInviteNum == ((UserManageData)obj).monthInviteNum &&
                        Intrinsics.areEqual(this.recommendCash, ((UserManageData)obj).recommendCash) &&
                        Intrinsics.areEqual(this.jobCash, ((UserManageData)obj).jobCash) &&
                        Intrinsics.areEqual(this.investCash, ((UserManageData)obj).investCash) &&
                        Intrinsics.areEqual(this.bailCash, ((UserManageData)obj).bailCash) &&
                        this.memberGrade == ((UserManageData)obj).memberGrade &&
                        Intrinsics.areEqual(this.memberExpireDate, ((UserManageData)obj).memberExpireDate));
    }

    /**
     * Folds the same 21 fields in declaration order as h = 31 * h + field. A null String adds 0
     * and ints are added as they are, so objects equal under equals get equal hashes. Sums past
     * the int range wrap silently.
     */
    public final int hashCode() {
        int hashCode = this.id;
        String str = this.phone;
        int i = 0;
        // Example: id 2 with a null phone gives 2 * 31 + 0 = 62 before the third field.
        // Multiplying before each add makes field order matter, so swapping two values changes the
        // hash.
        int hashCode2 = (str != null ? str.hashCode() : 0) + hashCode * 31;
        String str2 = this.invitationCode;
        int hashCode3 = str2 != null ? str2.hashCode() : 0;
        hashCode = (hashCode2 * 31) + hashCode3;
        str2 = this.creditScore;
        hashCode3 = str2 != null ? str2.hashCode() : 0;
        hashCode = (hashCode * 31) + hashCode3;
        str = this.avatar;
        hashCode2 = str != null ? str.hashCode() : 0;
        hashCode = (hashCode * 31) + hashCode2;
        str = this.nickname;
        hashCode2 = str != null ? str.hashCode() : 0;
        // One expression folds nickname, then the four ints from status through
        // gradeThreeInviteCount.
        hashCode = (((((((((hashCode * 31) + hashCode2) * 31) + this.status) * 31) + this.gradeOneInviteCount) * 31) + this.gradeTwoInviteCount) * 31) + this.gradeThreeInviteCount;
        str2 = this.totalBonus;
        hashCode3 = str2 != null ? str2.hashCode() : 0;
        hashCode = (hashCode * 31) + hashCode3;
        str2 = this.monthBonus;
        hashCode3 = str2 != null ? str2.hashCode() : 0;
        hashCode = (hashCode * 31) + hashCode3;
        str = this.totalRecommendCashIn;
        hashCode2 = str != null ? str.hashCode() : 0;
        hashCode = (hashCode * 31) + hashCode2;
        str = this.jobTotalCashIn;
        hashCode2 = str != null ? str.hashCode() : 0;
        hashCode = (((hashCode * 31) + hashCode2) * 31) + this.monthInviteNum;
        str = this.recommendCash;
        hashCode2 = str != null ? str.hashCode() : 0;
        hashCode = (hashCode * 31) + hashCode2;
        str = this.jobCash;
        hashCode2 = str != null ? str.hashCode() : 0;
        hashCode = (hashCode * 31) + hashCode2;
        str = this.investCash;
        hashCode2 = str != null ? str.hashCode() : 0;
        hashCode2 = (hashCode * 31) + hashCode2;
        str = this.bailCash;
        hashCode = ((((hashCode2 * 31) + (str != null ? str.hashCode() : 0) ) * 31) + this.memberGrade) * 31;
        String str3 = this.memberExpireDate;
        if (str3 != null)
            i = str3.hashCode();
        // The last field is added without another multiply, because the previous line already
        // applied the final * 31.
        return i + hashCode;
    }

    /**
     * Produces UserManageData(id=..., phone=..., ...) with every field in declaration order.
     * StringBuilder prints a null String as null, so missing values stay visible, e.g. phone=null.
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UserManageData(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", phone=");
        stringBuilder.append(this.phone);
        stringBuilder.append(", invitationCode=");
        stringBuilder.append(this.invitationCode);
        stringBuilder.append(", creditScore=");
        stringBuilder.append(this.creditScore);
        stringBuilder.append(", avatar=");
        stringBuilder.append(this.avatar);
        stringBuilder.append(", nickname=");
        stringBuilder.append(this.nickname);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", gradeOneInviteCount=");
        stringBuilder.append(this.gradeOneInviteCount);
        stringBuilder.append(", gradeTwoInviteCount=");
        stringBuilder.append(this.gradeTwoInviteCount);
        stringBuilder.append(", gradeThreeInviteCount=");
        stringBuilder.append(this.gradeThreeInviteCount);
        stringBuilder.append(", totalBonus=");
        stringBuilder.append(this.totalBonus);
        stringBuilder.append(", monthBonus=");
        stringBuilder.append(this.monthBonus);
        stringBuilder.append(", totalRecommendCashIn=");
        stringBuilder.append(this.totalRecommendCashIn);
        stringBuilder.append(", jobTotalCashIn=");
        stringBuilder.append(this.jobTotalCashIn);
        stringBuilder.append(", monthInviteNum=");
        stringBuilder.append(this.monthInviteNum);
        stringBuilder.append(", recommendCash=");
        stringBuilder.append(this.recommendCash);
        stringBuilder.append(", jobCash=");
        stringBuilder.append(this.jobCash);
        stringBuilder.append(", investCash=");
        stringBuilder.append(this.investCash);
        stringBuilder.append(", bailCash=");
        stringBuilder.append(this.bailCash);
        stringBuilder.append(", memberGrade=");
        stringBuilder.append(this.memberGrade);
        stringBuilder.append(", memberExpireDate=");
        stringBuilder.append(this.memberExpireDate);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
