/*
 * Carries one lecture as an immutable Parcelable so it can travel in an Intent or Bundle.
 * writeToParcel writes id, name, title, duration, image and path in that order. CREATOR rebuilds
 * the object by reading them back in the same order.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One bundled lecture: its list name, its title, its length in milliseconds, its image and its asset
 * path. Sent between the service and the screens under "MUSIC".
 */
public final class Music implements Parcelable {
    public final int id;
    public final String name;
    public final String title;
    public final long duration;
    public final int image;
    public final String path;

    public Music(int id, String name, String title, long duration, int image, String path) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.duration = duration;
        this.image = image;
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(title);
        parcel.writeLong(duration);
        parcel.writeInt(image);
        parcel.writeString(path);
    }

    public static final Creator<Music> CREATOR = new Creator<Music>() {
        @Override
        public Music createFromParcel(Parcel parcel) {
            // Java evaluates these arguments left to right, so the reads follow writeToParcel's
            // order. Reordering them would silently swap name, title and path, since all three are
            // strings.
            return new Music(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readLong(),
                    parcel.readInt(), parcel.readString());
        }

        @Override
        public Music[] newArray(int size) {
            return new Music[size];
        }
    };
}
