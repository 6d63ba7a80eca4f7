/*
 * Carries a checklist row across a Parcel, so it can travel in an Intent or Bundle; its four
 * public fields are written and read back in the same order.
 */
package com.evdazo.wfa.frontend.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.safety.ViewType;

/**
 * One row of a checklist: a section header (with its colour index 1-4) or an item, whose status is 0 while
 * unanswered, 1 when OK and 2 when not.
 */
public class ChecklistItem implements Parcelable {
    public ViewType type;
    public String title;
    public Integer color;
    public int status;

    public ChecklistItem(ViewType type, String title, Integer color) {
        this.type = type;
        this.title = title;
        this.color = color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(type);
        out.writeString(title);
        // writeValue also records the value's type, so a null colour is written and read back as
        // null.
        out.writeValue(color);
        out.writeInt(status);
    }

    public static final Parcelable.Creator<ChecklistItem> CREATOR = new Parcelable.Creator<ChecklistItem>() {
        @Override
        public ChecklistItem createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so type, title and colour are read in
            // the order they were written.
            ChecklistItem item = new ChecklistItem((ViewType) in.readSerializable(), in.readString(), (Integer) in.readValue(null));
            // status is not a constructor argument, so it is read last, matching its last place in
            // writeToParcel.
            item.status = in.readInt();
            return item;
        }

        @Override
        public ChecklistItem[] newArray(int size) {
            return new ChecklistItem[size];
        }
    };
}
