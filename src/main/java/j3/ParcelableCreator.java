/*
 * Rebuilds a Checklist from a Parcel and creates Checklist arrays, as Parcelable.Creator requires.
 * Both methods build Checklist objects whatever kind is.
 */
package j3;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdazo.wfa.frontend.data.constants.enums.ChecklistType;
import com.evdazo.wfa.frontend.data.models.Checklist;
import com.evdazo.wfa.frontend.data.models.ChecklistItem;

/**
 * The app's Parcelable.Creator, one class for several kinds: 24 is Checklist.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // the order Checklist.writeToParcel writes
        Checklist checklist = new Checklist();
        // Fields must be read in exactly the order they were written. Reading one out of place
        // shifts every later read and corrupts or fails the object.
        checklist.id = in.readInt();
        checklist.type = (ChecklistType) in.readSerializable();
        checklist.name = in.readString();
        checklist.icNumber = in.readString();
        checklist.vehicleNo = in.readString();
        checklist.remarks = in.readString();
        checklist.items = in.createTypedArrayList(ChecklistItem.CREATOR);
        checklist.createdAt = in.readLong();
        return checklist;
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a Checklist array so that typed lists and arrays of checklists can be filled.
        return new Checklist[size];
    }
}
