// Stand-in for the map library's LatLng, which is its maker's and is not used here: only what
// this project calls, written in the parcel form that TypedParcelCreator reads back.
package com.google.android.gms.maps.model;

import app.map.model.TypedParcelCreator;

import parcel.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

/** A point as latitude and longitude in degrees. */
public final class LatLng extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LatLng> CREATOR = new TypedParcelCreator(9);
    public final double latitude;
    public final double longitude;

    /**
     * Stores both values exactly as given; the library's LatLng clamps latitude to -90..90 and
     * wraps longitude into [-180, 180).
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 2, 8);
        dest.writeDouble(this.latitude);
        ParcelWriter.writeHeader(dest, 3, 8);
        dest.writeDouble(this.longitude);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
