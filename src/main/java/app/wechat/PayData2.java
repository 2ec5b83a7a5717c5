/*
 * Holds the seven fields of a WeChat payment order. Gson reads them from JSON under the lowercase
 * keys named by @SerializedName, and the object travels between components as a Parcelable.
 * WeChatHelper.pay copies these fields into a PayReq. The parcel layout is five strings, an int
 * and a string, in field order, and writeToParcel and PayDataCreator must keep that same order.
 */
package app.wechat;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressLint("ParcelCreator")
public final class PayData2 implements Parcelable
{

    public static final Parcelable.Creator CREATOR = new PayDataCreator();

    @SerializedName("appid")
    public final String appId;
    @SerializedName("partnerid")
    public final String partnerId;
    @SerializedName("prepayid")
    public final String prepayId;
    @SerializedName("package")
    public final String packageValue;
    @SerializedName("noncestr")
    public final String nonceStr;
    @SerializedName("timestamp")
    public final int timestamp;
    @SerializedName("sign")
    public final String sign;

    /**
     * Each string argument must be non-null or construction throws, so a PayData2 built through
     * this constructor never holds a null string.
     */
    public PayData2(String appId, String partnerId, String prepayId, String packageValue, String nonceStr, int timestamp, String sign)
    {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(partnerId, "partnerId");
        Intrinsics.checkNotNullParameter(prepayId, "prepayId");
        Intrinsics.checkNotNullParameter(packageValue, "packageValue");
        Intrinsics.checkNotNullParameter(nonceStr, "nonceStr");
        Intrinsics.checkNotNullParameter(sign, "sign");
        this.appId = appId;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
        this.packageValue = packageValue;
        this.nonceStr = nonceStr;
        this.timestamp = timestamp;
        this.sign = sign;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(appId);
        parcel.writeString(partnerId);
        parcel.writeString(prepayId);
        parcel.writeString(packageValue);
        parcel.writeString(nonceStr);
        // The int is written between nonceStr and sign, and createFromParcel reads the int at that
        // same position.
        parcel.writeInt(timestamp);
        parcel.writeString(sign);
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    public static final class PayDataCreator implements Parcelable.Creator
    {
        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            // Reads back in writeToParcel order; a null string read from the parcel makes the
            // constructor throw.
            Intrinsics.checkNotNullParameter(parcel, "in");
            return new PayData2(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size)
        {
            // Required by Parcelable.Creator for building typed arrays; the elements start out
            // null.
            return new PayData2[size];
        }
    }
    
    /**
     * Identical references are equal at once. Otherwise the other object must be a PayData2 whose
     * seven fields all match, with strings compared null-safely.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PayData2) {
                PayData2 other = (PayData2)obj;
                if (Intrinsics.areEqual(appId, other.appId) && Intrinsics.areEqual(this.partnerId, other.partnerId) && Intrinsics.areEqual(this.prepayId, other.prepayId) && Intrinsics.areEqual(this.packageValue, other.packageValue) && Intrinsics.areEqual(this.nonceStr, other.nonceStr) && this.timestamp == other.timestamp && Intrinsics.areEqual(this.sign, other.sign)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the seven fields in declaration order with multiplier 31, treating a null string as
     * 0. For example, raising timestamp by 1 raises the hash by 31, because only sign's hash is
     * added after the timestamp's last multiplication.
     */
    public int hashCode() {
        String value = this.appId;
        int hash = ((value != null ? value.hashCode() : 0) * 31 + (this.partnerId != null ? this.partnerId.hashCode() : 0)) * 31;
        value = this.prepayId;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.packageValue;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.nonceStr;
        hash = (((hash + (value != null ? value.hashCode() : 0)) * 31 + this.timestamp) * 31 + (this.sign != null ? this.sign.hashCode() : 0));
        return hash;
    }

    public String toString() {
        // The text includes every field, the sign among them, under the label PayData.
        return "PayData(appId=" + this.appId + ", partnerId=" + this.partnerId + ", prepayId=" + this.prepayId + ", packageValue=" + this.packageValue + ", nonceStr=" + this.nonceStr + ", timeStamp=" + this.timestamp + ", sign=" + this.sign + ")";
    }

}
