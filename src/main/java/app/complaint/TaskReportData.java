/*
 * Holds one job report, parsed from JSON by Gson through the SerializedName keys and moved between
 * screens as a Parcelable. writeToParcel and ReportCreator.createFromParcel must keep the same
 * field order. equals and hashCode compare and mix the same twelve fields, so equal reports hash
 * alike, and toString lists every field by name.
 */
package app.complaint;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import support.log.Logger;

@SuppressLint({"ParcelCreator"})
public final class TaskReportData implements Parcelable {
    // Android finds the Parcelable factory through this static CREATOR field when rebuilding a
    // report from a Parcel.
    public static final Parcelable.Creator CREATOR = new ReportCreator();
    @SerializedName("avatar")
    public final String avatar;
    @SerializedName("createdAt")
    public final String createdDate;
    @SerializedName("imgUrl")
    public final String imgUrl;
    @SerializedName("jobId")
    public final int jobId;
    @SerializedName("jobTitle")
    public final String jobTitle;
    @SerializedName("nickname")
    public final String nickname;
    @SerializedName("id")
    public final int reportId;
    @SerializedName("reason")
    public final String reason;
    @SerializedName("reportReason")
    public final String reportReason;
    @SerializedName("rewardPrice")
    public final String rewardPrice;
    @SerializedName("status")
    public final int status;
    @SerializedName("userId")
    public final int userId;

    @Override
    public final int hashCode() {
        // A 31-multiplier hash over all twelve fields in constructor order, with a null string
        // counting as 0; e.g. reportId 1 and jobId 2 start it at (1*31 + 2)*31 = 1023, and int
        // overflow wraps as Java defines.
        int result = (this.reportId * 31 + this.jobId) * 31;
        result = (result + (this.reportReason != null ? this.reportReason.hashCode() : 0)) * 31;
        result = (result + (this.reason != null ? this.reason.hashCode() : 0)) * 31;
        result = ((result + (this.imgUrl != null ? this.imgUrl.hashCode() : 0)) * 31 + this.userId) * 31;
        result = ((result + (this.createdDate != null ? this.createdDate.hashCode() : 0)) * 31 + this.status) * 31;
        result = (result + (this.avatar != null ? this.avatar.hashCode() : 0)) * 31;
        result = (result + (this.nickname != null ? this.nickname.hashCode() : 0)) * 31;
        result = (result + (this.jobTitle != null ? this.jobTitle.hashCode() : 0)) * 31;
        return result + (this.rewardPrice != null ? this.rewardPrice.hashCode() : 0);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flagValue) {
        // Fields are written in the order the constructor takes them, which ReportCreator reads
        // back; adding or moving a field needs the same change in both places.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.reportId);
        parcel.writeInt(this.jobId);
        parcel.writeString(this.reportReason);
        parcel.writeString(this.reason);
        parcel.writeString(this.imgUrl);
        parcel.writeInt(this.userId);
        parcel.writeString(this.createdDate);
        parcel.writeInt(this.status);
        parcel.writeString(this.avatar);
        parcel.writeString(this.nickname);
        parcel.writeString(this.jobTitle);
        parcel.writeString(this.rewardPrice);
    }

    public TaskReportData(int reportId, int jobId, String reportReason, String reason, String imgUrl, int userId, String createdDate, int status, String avatar, String nickname, String jobTitle, String rewardPrice) {
        // Each string argument must be non-null or checkNotNullParameter throws; the int arguments
        // have no check.
        Intrinsics.checkNotNullParameter(reportReason, "reportReason");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        Intrinsics.checkNotNullParameter(createdDate, "createdDate");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(jobTitle, "jobTitle");
        Intrinsics.checkNotNullParameter(rewardPrice, "rewardPrice");
        this.reportId = reportId;
        this.jobId = jobId;
        this.reportReason = reportReason;
        this.reason = reason;
        this.imgUrl = imgUrl;
        this.userId = userId;
        this.createdDate = createdDate;
        this.status = status;
        this.avatar = avatar;
        this.nickname = nickname;
        this.jobTitle = jobTitle;
        this.rewardPrice = rewardPrice;
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, with reportId shown under the key id.
        return Logger.build(Logger.builder("TaskReportData(id=").append(this.reportId)
                .append(", jobId=").append(this.jobId)
                .append(", reportReason=").append(this.reportReason)
                .append(", reason=").append(this.reason)
                .append(", imgUrl=").append(this.imgUrl)
                .append(", userId=").append(this.userId)
                .append(", createdDate=").append(this.createdDate)
                .append(", status=").append(this.status)
                .append(", avatar=").append(this.avatar)
                .append(", nickname=").append(this.nickname)
                .append(", jobTitle=").append(this.jobTitle)
                .append(", rewardPrice="), this.rewardPrice, ")");
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true at once; otherwise reports are equal only when all twelve
        // fields match, with Intrinsics.areEqual treating two nulls as equal.
        if (this != other) {
            if (other instanceof TaskReportData) {
                TaskReportData taskReportData = (TaskReportData) other;
                if (this.reportId == taskReportData.reportId && this.jobId == taskReportData.jobId
                        && Intrinsics.areEqual(this.reportReason, taskReportData.reportReason)
                        && Intrinsics.areEqual(this.reason, taskReportData.reason)
                        && Intrinsics.areEqual(this.imgUrl, taskReportData.imgUrl)
                        && this.userId == taskReportData.userId
                        && Intrinsics.areEqual(this.createdDate, taskReportData.createdDate)
                        && this.status == taskReportData.status
                        && Intrinsics.areEqual(this.avatar, taskReportData.avatar)
                        && Intrinsics.areEqual(this.nickname, taskReportData.nickname)
                        && Intrinsics.areEqual(this.jobTitle, taskReportData.jobTitle)
                        && Intrinsics.areEqual(this.rewardPrice, taskReportData.rewardPrice)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public static final class ReportCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Each read consumes the next value and Java evaluates arguments left to right, so the
            // reads line up with writeToParcel: int, int, three strings, int, string, int, four
            // strings.
            return new TaskReportData(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns a typed array of the requested size, holding nulls, for Parcel to fill.
            return new TaskReportData[size];
        }
    }
}
