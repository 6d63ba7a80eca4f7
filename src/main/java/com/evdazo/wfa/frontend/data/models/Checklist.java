/*
 * Holds one filled-in checklist: its kind, a name, an IC number, vehicle details, remarks, items
 * and the creation time in milliseconds. toJson turns it into a details object plus a checklist
 * object grouped by header items. writeToParcel flattens the same fields into a Parcel so the
 * checklist can be passed between Android components.
 */
package com.evdazo.wfa.frontend.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import app.safety.ViewType;

import com.evdazo.wfa.frontend.data.constants.enums.ChecklistType;

import j3.ParcelableCreator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Checklist implements Parcelable {
    public ChecklistType type;

    public int id;
    public String name;
    public String icNumber;
    public String vehicleNo;
    public String remarks;

    public ArrayList<ChecklistItem> items;
    public long createdAt;


    public Checklist() {
    }

    public Checklist(int i) {
    }


    public final String getCreatedDateTime()
    {
        // createdAt is read as epoch milliseconds and shown in the device's default time zone,
        // with English month names.
        return new SimpleDateFormat("d MMM yyyy, HH:mm", Locale.ENGLISH).format(createdAt);
    }

    public final JSONObject toJson()
    {
        try {
            JSONObject details = new JSONObject();
            // type and items must be set before calling. name and icNumber are left out of the
            // object when null, because org.json's put removes a key that is given a null value.
            // Vehicle number and remarks go through their getters and so arrive as empty strings.
            details.put("type", type.getType());
            details.put("name", name);
            details.put("ic", icNumber);
            details.put("vehicle_no", getVehicleNo());
            details.put("created_date_time", getCreatedDateTime());
            details.put("remarks", getRemarks());

            // Items before the first header are kept in the first header's section
            String sectionHeader = null;
            JSONObject section = null;
            JSONObject checklist = new JSONObject();
            section = new JSONObject();
            // Headers start a new section keyed by their title. Other items record 1 when status
            // is 1 and 0 for any other status. For [header Brakes, Pedal status 1, Fluid status 2,
            // header Lights, Front status 0] the result is
            // {"Brakes":{"Pedal":1,"Fluid":0},"Lights":{"Front":0}}. A repeated title replaces the
            // earlier entry, and with no header at all the checklist object stays empty.
            for (ChecklistItem item : items) {
                if (item.type == ViewType.HEADER) {
                    if (sectionHeader != null) {
                        checklist.put(sectionHeader, section);
                        section = new JSONObject();
                    }
                    sectionHeader = item.title;
                } else {
                    section.put(item.title, (item.status == 1) ? 1 : 0);
                }
            }

            // Add the last section
            if (sectionHeader != null)
                checklist.put(sectionHeader, section);


            JSONObject data = new JSONObject();
            data.put("details", details);
            data.put("checklist", checklist);
            return data;

        } catch (JSONException e) {
            // Returns null after logging, so callers must check the result.
            Log.e("Checklist", "getJson: " + e);
            return null;
        }
    }


    public final String getVehicleNo()
    {
        if (vehicleNo == null)
            return "";

        return vehicleNo;
    }

    public final String getRemarks()
    {
        if (remarks == null)
            return "";

        return remarks;
    }



    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Fields are written in a fixed order that any reader of this Parcel must follow exactly,
        // with the type written as a Serializable.
        out.writeInt(id);
        out.writeSerializable(type);
        out.writeString(name);
        out.writeString(icNumber);
        out.writeString(vehicleNo);
        out.writeString(remarks);
        out.writeTypedList(items);
        out.writeLong(createdAt);
    }

    public static final Parcelable.Creator<Checklist> CREATOR = new ParcelableCreator(24);
}
