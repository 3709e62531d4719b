/*
 * Immutable language entry holding a flag drawable resource id, a display title and a language
 * code. It is built from the resource arrays or rebuilt from a Parcel.
 */
package androidx.appcompat.app.langsupport;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Class model language
 */
public class AppLanguageModel implements Parcelable {
    private final int icon;
    public String getCode() {
        return code;
    }
    public int getIcon() {
        return icon;
    }
    public String getTitle() {
        return title;
    }
    private final String title;
    private final String code;
    public AppLanguageModel(int icon, String title, String code) {
        this.icon = icon;
        this.title = title;
        this.code = code;
    }
    /**
     * Debug text only; nothing parses it.
     */
    @Override
    @NonNull
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("LanguageModel{");
        s.append(", icon='").append(icon).append('\'');
        s.append(", title='").append(title).append('\'');
        s.append(", code='").append(code).append('\'');
        s.append('}');
        return s.toString();
    }
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order (int, then title, then code) must match the Parcel constructor's read
        // order, or the fields would be swapped on restore.
        dest.writeInt(this.icon);
        dest.writeString(this.title);
        dest.writeString(this.code);
    }

    public static final Creator<AppLanguageModel> CREATOR = new Creator<AppLanguageModel>() {
        @Override
        public AppLanguageModel createFromParcel(Parcel in) {
            return new AppLanguageModel(in);
        }
        @Override
        public AppLanguageModel[] newArray(int size) {
            return new AppLanguageModel[size];
        }
    };
    /**
     * Reads in the same order writeToParcel writes. CREATOR uses it when restoring.
     */
    public AppLanguageModel(Parcel in) {
        this.icon = in.readInt();
        this.title = in.readString();
        this.code = in.readString();
    }
    @Override
    public int describeContents() {
        return 0;
    }
}
