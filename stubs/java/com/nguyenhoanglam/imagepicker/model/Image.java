// Stand-in for the nguyenhoanglam ImagePicker's Image model (no registry serves the build the
// Mellalix_ImagePicker wrapper calls): one picked image file. Parcelable for the result list,
// Serializable for the preselection the wrapper passes as an ArrayList extra.
package com.nguyenhoanglam.imagepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Image implements Parcelable, Serializable {
    /**
     * Only a path; the library's model also holds id and name.
     */
    private final String path;

    public Image(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        public Image createFromParcel(Parcel in) {
            return new Image(in.readString());
        }

        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
