// Stand-in for the map library's LatLngBounds, which is its maker's and is not used here: only
// what this project calls, written in the parcel form that TypedParcelCreator reads back.
package com.google.android.gms.maps.model;

import app.map.model.TypedParcelCreator;

import parcel.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

/** The area between a southwest and a northeast corner. */
public final class LatLngBounds extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LatLngBounds> CREATOR = new TypedParcelCreator(8);
    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * Accepts null corners and a northeast corner south of the southwest; the library's
     * LatLngBounds rejects both.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeParcelable(dest, 2, this.southwest, flags);
        ParcelWriter.writeParcelable(dest, 3, this.northeast, flags);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
