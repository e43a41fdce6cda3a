/*
 * Turns parcels into map option objects, stored records and activity-result holders, and writes
 * two of the record kinds back out. One creator instance is bound to a type number when it is
 * built. createFromParcel and newArray both switch on that number, so the two switches must map
 * each number to the same class. Most readers share one pattern: take the object's end offset from
 * ParcelReader.readHeader, read a tag int per field, dispatch on the tag's low 16 bits, hand the
 * tag to a typed reader, then call ensureEnd. The two intent readers instead read bare values in a
 * fixed order with no header.
 */
package app.map.model;

import serialization.ParcelReader;
import parcel.ParcelWriter;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import delegate.ITileProviderDelegate;
import delegates.TileProviderProxy;

import records.Payload;
import records.IntList;
import records.ItemListHolder;
import records.Record;
import records.MessageConfig;
import records.PendingItem;

import wrapper.IObjectWrapper;
import wrapper.ObjectWrapper;

import java.util.ArrayList;
import java.util.Objects;

/** Reads from a Parcel the object of the class that its type number names. */
public final class TypedParcelCreator implements Parcelable.Creator {

    /**
     * Set once per instance; it selects both the decoder in createFromParcel and the array class
     * in newArray. Values 0 to 28 have their own case, and every other value, including negatives,
     * lands on the ListEntry default.
     */
    public final int type;
    public TypedParcelCreator(int t) { this.type = t; }

    // ===== writer: TransferItem =====
    public static void writeTransferItem(records.TransferItem item, Parcel parcel, int flags) {
        String name = item.name;
        // Field ids 2 to 5 are the ids transferItemFromParcel reads, so renumbering one side means
        // renumbering the other. 20293 is passed to beginObjectHeader unchanged, and writeRecord
        // passes the same value.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, name);
        // The bundle is written as a nested parcelable with the caller's flags; the reader decodes
        // field 3 back through ActionBundle.CREATOR.
        ParcelWriter.writeParcelable(parcel, 3, item.bundle, flags);
        ParcelWriter.writeString(parcel, 4, item.source);
        long time = item.time;
        // The header is written by hand with 8, the byte size of the long that follows, and
        // transferItemFromParcel takes field 5 back with readLong.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(time);
        // finishObjectHeader gets the value beginObjectHeader returned, so the two calls must
        // bracket every field written for this item.
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    // ===== writer: Record =====
    public static void writeRecord(Record record, Parcel parcel) {
        // Writes fields 1, 2, 3, 4, 6, 7 and 8 in that order, each id matching a case in
        // recordFromParcel, between the same begin and finish calls that writeTransferItem uses.
        int versionCode = record.versionCode;
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The 4 is the byte size of the int written on the next line, just as the 8 before each
        // long and double below matches those 8-byte values.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        ParcelWriter.writeString(parcel, 2, record.name);
        long timestamp = record.timestamp;
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(timestamp);
        // The boxed Long goes through writeLongObject instead of a hand-written header, and
        // recordFromParcel pairs it with readLongObject under the same id 4.
        ParcelWriter.writeLongObject(parcel, 4, record.longValue);
        ParcelWriter.writeString(parcel, 6, record.stringValue);
        ParcelWriter.writeString(parcel, 7, record.source);
        Double doubleValue = record.doubleValue;
        // a null double is left out of the parcel
        if (doubleValue != null) {
            // When it is present, the reader's case 8 sees a field size of 8 and reads the double
            // back; when it is left out, doubleValue on the reading side keeps its null start
            // value.
            ParcelWriter.writeHeader(parcel, 8, 8);
            parcel.writeDouble(doubleValue);
        }
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Dispatches on the type fixed at construction to the matching private reader, which consumes
     * one object starting at the parcel's current position. Example: a creator built with 9
     * returns a LatLng from latLngFromParcel, while one built with 29 or -1 falls to
     * listEntryFromParcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0: return segmentStyleFromParcel(parcel);
            case 1: return styleSpanFromParcel(parcel);
            case 2: return tileDataFromParcel(parcel);
            case 3: return overlayOptionsFromParcel(parcel);
            case 4: return polygonBoundsFromParcel(parcel);
            case 5: return capFromParcel(parcel);
            case 6: return TypedParcelCreator.circleOptionsFromParcel(parcel);
            case 7: return TypedParcelCreator.groundOverlayOptionsFromParcel(parcel);
            case 8: return TypedParcelCreator.latLngBoundsFromParcel(parcel);
            case 9: return TypedParcelCreator.latLngFromParcel(parcel);
            case 10: return TypedParcelCreator.mapStyleOptionsFromParcel(parcel);
            case 11: return TypedParcelCreator.markerOptionsFromParcel(parcel);
            case 12: return TypedParcelCreator.patternItemFromParcel(parcel);
            case 13: return TypedParcelCreator.polylineOptionsFromParcel(parcel);
            case 14: return TypedParcelCreator.bitmapDescriptor2FromParcel(parcel);
            case 15: return TypedParcelCreator.intentHolderFromParcel(parcel);
            case 16: return TypedParcelCreator.intentSenderRequestFromParcel(parcel);
            case 17: return TypedParcelCreator.timeRangeFromParcel(parcel);
            case 18: return TypedParcelCreator.itemGroupFromParcel(parcel);
            case 19: return TypedParcelCreator.setupBundleFromParcel(parcel);
            case 20: return TypedParcelCreator.actionBundleFromParcel(parcel);
            case 21: return TypedParcelCreator.transferItemFromParcel(parcel);
            case 22: return TypedParcelCreator.pendingItemFromParcel(parcel);
            case 23: return TypedParcelCreator.payloadFromParcel(parcel);
            case 24: return TypedParcelCreator.intListFromParcel(parcel);
            case 25: return TypedParcelCreator.itemListHolderFromParcel(parcel);
            case 26: return TypedParcelCreator.recordFromParcel(parcel);
            case 27: return TypedParcelCreator.messageConfigFromParcel(parcel);
            case 28: return TypedParcelCreator.resultEntryFromParcel(parcel);
            default: return TypedParcelCreator.listEntryFromParcel(parcel);
        }
    }

    /**
     * Mirrors createFromParcel case for case, so an array from this instance holds the class that
     * the same instance decodes. A new type needs a case with the same number in both switches.
     * Example: type 26 gives new Record[size], and a negative size makes the array creation throw
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0: return new SegmentStyle[size];
            case 1: return new StyleSpan[size];
            case 2: return new TileData[size];
            case 3: return new OverlayOptions[size];
            case 4: return new PolygonBounds[size];
            case 5: return new Cap[size];
            case 6: return new CircleOptions[size];
            case 7: return new GroundOverlayOptions[size];
            case 8: return new LatLngBounds[size];
            case 9: return new LatLng[size];
            case 10: return new MapStyleOptions[size];
            case 11: return new MarkerOptions[size];
            case 12: return new PatternItem[size];
            case 13: return new PolylineOptions[size];
            case 14: return new BitmapDescriptor2[size];
            case 15: return new activityresult.IntentHolder[size];
            case 16: return new activityresult.IntentSenderRequest[size];
            case 17: return new records.TimeRange[size];
            case 18: return new records.ItemGroup[size];
            case 19: return new records.SetupBundle[size];
            case 20: return new records.ActionBundle[size];
            case 21: return new records.TransferItem[size];
            case 22: return new PendingItem[size];
            case 23: return new Payload[size];
            case 24: return new IntList[size];
            case 25: return new ItemListHolder[size];
            case 26: return new Record[size];
            case 27: return new MessageConfig[size];
            case 28: return new entries.ResultEntry[size];
            default: return new entries.ListEntry[size];
        }
    }

    // ===== type 0: SegmentStyle =====
    private static SegmentStyle segmentStyleFromParcel(Parcel parcel) {
        // readHeader's result serves as the end offset of this object's data, because the loop
        // below reads fields only while the parcel position is below it.
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        float width = 0.0f;
        int color = 0;
        int secondColor = 0;
        boolean visible = false;
        BitmapDescriptor2 bitmapDescriptor2 = null;
        // The loop ends once the position reaches or passes the end offset; when an id appears
        // twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < validateObjectHeader) {
            // Each field starts with a tag int. The char cast keeps its low 16 bits as the field
            // id, so a tag such as 0x00050002 selects case 2, and the full tag goes on to the
            // typed reader.
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    width = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 3:
                    color = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    secondColor = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    visible = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    bitmapDescriptor2 = (BitmapDescriptor2) ParcelReader.readParcelable(parcel, readInt, BitmapDescriptor2.CREATOR);
                    break;
                default:
                    // Ids with no case are handed to skipUnknownField and the loop carries on with
                    // the next tag instead of stopping.
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // ensureEnd receives the same end offset once the loop has stopped, closing this object's
        // part of the parcel.
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        // Absent fields keep their start values: width and both colors 0, visible false and a null
        // descriptor; the arguments follow field-id order 2 to 6.
        return new SegmentStyle(width, color, secondColor, visible, bitmapDescriptor2);
    }

    // ===== type 1: StyleSpan =====
    private static StyleSpan styleSpanFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        SegmentStyle segmentStyle = null;
        double spanLength = 0.0d;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    // The nested style is decoded through SegmentStyle.CREATOR, so its bytes are
                    // read as a complete object inside this field.
                    segmentStyle = (SegmentStyle) ParcelReader.readParcelable(parcel, readInt, SegmentStyle.CREATOR);
                    break;
                case 3:
                    spanLength = ParcelReader.readDouble(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        // segmentStyle stays null when field 2 is absent, and the span length defaults to 0.
        return new StyleSpan(segmentStyle, spanLength);
    }

    // ===== type 2: TileData =====
    private static TileData tileDataFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        int width = 0;
        int height = 0;
        byte[] data = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    width = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    height = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    // The byte array stays null when field 4 is absent; width and height default
                    // to 0.
                    data = ParcelReader.readByteArray(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        // The constructor takes the data first although it is field 4, so these arguments do not
        // follow field-id order.
        return new TileData(data, width, height);
    }

    // ===== type 3: OverlayOptions =====
    private static OverlayOptions overlayOptionsFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        IBinder iBinder = null;
        boolean visible = false;
        // clickable alone starts true, so a parcel without field 5 yields a clickable overlay,
        // while a missing field 3 leaves visible false.
        boolean clickable = true;
        float zIndex = 0.0f;
        float rotation = 0.0f;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    iBinder = ParcelReader.readIBinder(parcel, readInt);
                    break;
                case 3:
                    visible = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    zIndex = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 5:
                    clickable = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    rotation = ParcelReader.readFloat(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        // The presets on the next lines are overwritten by the decoded locals below, so visible,
        // clickable and rotation come only from the parcel fields or the locals' start values.
        OverlayOptions overlayOptions = new OverlayOptions(0);
        overlayOptions.visible = true;
        overlayOptions.clickable = true;
        overlayOptions.rotation = 0.0f;
        ITileProviderDelegate tileProvider = null;
        if (iBinder != null) {
            // A binder living in this process answers queryLocalInterface with its own
            // ITileProviderDelegate, which is then used directly. Any other binder is wrapped in a proxy
            // under the same descriptor. If the descriptor does not match the one the binder
            // carries, the local lookup never succeeds and every binder is proxied.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(ITileProviderDelegate.DESCRIPTOR);
            tileProvider = queryLocalInterface instanceof ITileProviderDelegate ? (ITileProviderDelegate) queryLocalInterface : new TileProviderProxy(iBinder, ITileProviderDelegate.DESCRIPTOR, 4);
        }
        // iconHandle stays null when field 2 is absent, since tileProvider is only set inside the
        // binder check.
        overlayOptions.iconHandle = tileProvider;
        overlayOptions.visible = visible;
        overlayOptions.zIndex = zIndex;
        overlayOptions.clickable = clickable;
        overlayOptions.rotation = rotation;
        return overlayOptions;
    }

    // ===== type 4: PolygonBounds =====
    private static PolygonBounds polygonBoundsFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        LatLng corner1 = null;
        LatLng corner2 = null;
        LatLng corner3 = null;
        LatLng corner4 = null;
        LatLngBounds latLngBounds = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    corner1 = (LatLng) ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    corner2 = (LatLng) ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 4:
                    corner3 = (LatLng) ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 5:
                    corner4 = (LatLng) ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 6:
                    latLngBounds = (LatLngBounds) ParcelReader.readParcelable(parcel, readInt, LatLngBounds.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        // Each of the five parts is optional and stays null when its field is missing; the
        // constructor receives them in field-id order 2 to 6.
        return new PolygonBounds(corner1, corner2, corner3, corner4, latLngBounds);
    }

    // ===== type 5: Cap =====
    private static Cap capFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        int kind = 0;
        Float width = null;
        IBinder iBinder = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The chain tests 2, then 3, then treats anything other than 4 as unknown, so only ids
            // 2, 3 and 4 are decoded and the final else handles 4.
            char c = (char) readInt;
            if (c == 2) {
                kind = ParcelReader.readInt(parcel, readInt);
            } else if (c == 3) {
                iBinder = ParcelReader.readIBinder(parcel, readInt);
            } else if (c != 4) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                // width is a boxed Float and stays null when field 4 is absent, unlike the
                // primitive kind, which defaults to 0.
                width = ParcelReader.readFloatObject(parcel, readInt);
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        // The binder is wrapped into a BitmapDescriptor only when field 3 was present; otherwise
        // the cap gets a null descriptor.
        return new Cap(kind, iBinder == null ? null : new BitmapDescriptor(ObjectWrapper.asInterface(iBinder)), width);
    }

    // ===== type 6: CircleOptions =====
    private static CircleOptions circleOptionsFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        LatLng latLng = null;
        double radius = 0.0d;
        float strokeWidth = 0.0f;
        int strokeColor = 0;
        int fillColor = 0;
        float zIndex = 0.0f;
        boolean visible = false;
        boolean clickable = false;
        ArrayList strokePattern = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    // The center is decoded through LatLng.CREATOR and stays null when field 2 is
                    // missing.
                    latLng = (LatLng) ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    radius = ParcelReader.readDouble(parcel, readInt);
                    break;
                case 4:
                    strokeWidth = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 5:
                    strokeColor = ParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    fillColor = ParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    zIndex = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 8:
                    visible = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 9:
                    clickable = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 10:
                    // Field 10 is a typed list decoded with PatternItem's creator. When absent
                    // it stays null.
                    strokePattern = ParcelReader.readTypedList(parcel, readInt, PatternItem.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        // Built empty and then filled field by field, so every option comes from the parcel or
        // from the locals' start values: radius, width, colors and zIndex 0, visible and clickable
        // false.
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center = latLng;
        circleOptions.radius = radius;
        circleOptions.strokeWidth = strokeWidth;
        circleOptions.strokeColor = strokeColor;
        circleOptions.fillColor = fillColor;
        circleOptions.zIndex = zIndex;
        circleOptions.visible = visible;
        circleOptions.clickable = clickable;
        circleOptions.strokePattern = strokePattern;
        return circleOptions;
    }

    // ===== type 7: GroundOverlayOptions =====
    private static GroundOverlayOptions groundOverlayOptionsFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        IBinder iBinder = null;
        LatLng latLng = null;
        float width = 0.0f;
        float height = 0.0f;
        LatLngBounds latLngBounds = null;
        float bearing = 0.0f;
        float transparency = 0.0f;
        boolean visible = false;
        float zIndex = 0.0f;
        float anchorU = 0.0f;
        float anchorV = 0.0f;
        boolean clickable = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    // The image arrives as a raw binder in field 2 and is turned into a descriptor
                    // only after the loop.
                    iBinder = ParcelReader.readIBinder(parcel, readInt);
                    break;
                case 3:
                    latLng = (LatLng) ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 4:
                    width = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 5:
                    height = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 6:
                    latLngBounds = (LatLngBounds) ParcelReader.readParcelable(parcel, readInt, LatLngBounds.CREATOR);
                    break;
                case 7:
                    bearing = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 8:
                    transparency = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 9:
                    visible = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 10:
                    zIndex = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 11:
                    anchorU = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 12:
                    anchorV = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 13:
                    clickable = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        // The presets on the next five lines, such as the 0.5 anchors, are replaced below by the
        // decoded locals, so a parcel without fields 11 and 12 yields anchors of 0, not 0.5, and
        // without field 9 visible ends false.
        GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
        groundOverlayOptions.visible = true;
        groundOverlayOptions.zIndex = 0.0f;
        groundOverlayOptions.anchorU = 0.5f;
        groundOverlayOptions.anchorV = 0.5f;
        groundOverlayOptions.clickable = false;
        // The image is built from the binder with no null check, so a missing field 2 passes null
        // to ObjectWrapper.asInterface and the descriptor holds whatever that call returns.
        groundOverlayOptions.image = new BitmapDescriptor(ObjectWrapper.asInterface(iBinder));
        groundOverlayOptions.location = latLng;
        groundOverlayOptions.width = width;
        groundOverlayOptions.height = height;
        groundOverlayOptions.bounds = latLngBounds;
        groundOverlayOptions.bearing = bearing;
        groundOverlayOptions.transparency = transparency;
        groundOverlayOptions.visible = visible;
        groundOverlayOptions.zIndex = zIndex;
        groundOverlayOptions.anchorU = anchorU;
        groundOverlayOptions.anchorV = anchorV;
        groundOverlayOptions.clickable = clickable;
        return groundOverlayOptions;
    }

    // ===== type 8: LatLngBounds =====
    private static LatLngBounds latLngBoundsFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        LatLng southwest = null;
        LatLng northeast = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // The chain decodes 2 as the southwest corner, treats anything other than 3 as
            // unknown, and leaves 3 to the final else.
            if (c == 2) {
                southwest = (LatLng) ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
            } else if (c != 3) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                northeast = (LatLng) ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        // Either corner stays null if its field is absent; both are decoded through
        // LatLng.CREATOR.
        return new LatLngBounds(southwest, northeast);
    }

    // ===== type 9: LatLng =====
    private static LatLng latLngFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        double latitude = 0.0d;
        double longitude = 0.0d;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // Same if-chain shape as latLngBoundsFromParcel: 2 is latitude, any id other than 3 is
            // skipped, and 3 is longitude.
            if (c == 2) {
                latitude = ParcelReader.readDouble(parcel, readInt);
            } else if (c != 3) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                longitude = ParcelReader.readDouble(parcel, readInt);
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        // Missing coordinates default to 0.0, so an object with no fields decodes as latitude 0,
        // longitude 0.
        return new LatLng(latitude, longitude);
    }

    // ===== type 10: MapStyleOptions =====
    private static MapStyleOptions mapStyleOptionsFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        String style = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Only field 2 is recognised here; the style string stays null if it is absent.
            if ((char) readInt != 2) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                style = ParcelReader.readString(parcel, readInt);
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        return new MapStyleOptions(style);
    }

    // ===== type 11: MarkerOptions =====
    private static MarkerOptions markerOptionsFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        String title = null;
        String snippet = null;
        IBinder iconBinder = null;
        float anchorU = 0.0f;
        float anchorV = 0.0f;
        LatLng latLng = null;
        boolean draggable = false;
        boolean visible = false;
        boolean flat = false;
        float infoWindowAnchorU = 0.5f;
        // infoWindowAnchorU starts at 0.5 and alpha at 1.0, the rest at zero, false or null. These
        // locals are what an absent field yields, since every option is assigned from them below.
        float infoWindowAnchorV = 0.0f;
        float rotation = 0.0f;
        float alpha = 1.0f;
        float zIndex = 0.0f;
        int displayMode = 0;
        int displayPriority = 0;
        IBinder viewBinder = null;
        String label = null;
        float elevation = 0.0f;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    latLng = (LatLng) ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    title = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    snippet = ParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    // The icon arrives as a raw binder and is wrapped into a descriptor only after
                    // the loop.
                    iconBinder = ParcelReader.readIBinder(parcel, readInt);
                    break;
                case 6:
                    anchorU = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 7:
                    anchorV = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 8:
                    draggable = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 9:
                    visible = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 10:
                    flat = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 11:
                    infoWindowAnchorU = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 12:
                    infoWindowAnchorV = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 13:
                    rotation = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 14:
                    alpha = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 15:
                    zIndex = ParcelReader.readFloat(parcel, readInt);
                    break;
                // There is no case 16, so a field with that id goes to skipUnknownField like any
                // other unknown id.
                case 17:
                    displayMode = ParcelReader.readInt(parcel, readInt);
                    break;
                case 18:
                    viewBinder = ParcelReader.readIBinder(parcel, readInt);
                    break;
                case 19:
                    displayPriority = ParcelReader.readInt(parcel, readInt);
                    break;
                case 20:
                    label = ParcelReader.readString(parcel, readInt);
                    break;
                case 21:
                    elevation = ParcelReader.readFloat(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        // The presets on the next lines are all replaced by the decoded locals further down. For
        // example, anchorV ends as 0.0 rather than the 1.0 set here when field 7 is missing, and
        // visible ends false when field 9 is missing.
        MarkerOptions markerOptions = new MarkerOptions(0);
        markerOptions.anchorU = 0.5f;
        markerOptions.anchorV = 1.0f;
        markerOptions.visible = true;
        markerOptions.flat = false;
        markerOptions.infoWindowAnchorU = 0.5f;
        markerOptions.infoWindowAnchorV = 0.0f;
        markerOptions.rotation = 0.0f;
        markerOptions.alpha = 1.0f;
        markerOptions.displayMode = 0;
        markerOptions.position = latLng;
        markerOptions.title = title;
        markerOptions.snippet = snippet;
        // The icon is built only when field 5 carried a binder; otherwise icon is null.
        markerOptions.icon = iconBinder == null ? null : new BitmapDescriptor(ObjectWrapper.asInterface(iconBinder));
        markerOptions.anchorU = anchorU;
        markerOptions.anchorV = anchorV;
        markerOptions.draggable = draggable;
        markerOptions.visible = visible;
        markerOptions.flat = flat;
        markerOptions.infoWindowAnchorU = infoWindowAnchorU;
        markerOptions.infoWindowAnchorV = infoWindowAnchorV;
        markerOptions.rotation = rotation;
        markerOptions.alpha = alpha;
        markerOptions.zIndex = zIndex;
        markerOptions.elevation = elevation;
        markerOptions.displayPriority = displayPriority;
        markerOptions.displayMode = displayMode;
        // The view binder goes through asInterface and, only if that yields a wrapper, through
        // unwrap. The result is cast to View, so a wrapped object of another class makes the cast
        // throw ClassCastException.
        IObjectWrapper viewWrapper = ObjectWrapper.asInterface(viewBinder);
        markerOptions.infoWindowView = viewWrapper == null ? null : (View) ObjectWrapper.unwrap(viewWrapper);
        markerOptions.label = label;
        return markerOptions;
    }

    // ===== type 12: PatternItem =====
    private static PatternItem patternItemFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        int kind = 0;
        Float value = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                kind = ParcelReader.readInt(parcel, readInt);
            } else if (c != 3) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                // value is a boxed Float and stays null when field 3 is absent, while kind
                // defaults to 0.
                value = ParcelReader.readFloatObject(parcel, readInt);
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        return new PatternItem(kind, value);
    }

    // ===== type 13: PolylineOptions =====
    private static PolylineOptions polylineOptionsFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        ArrayList points = null;
        float width = 0.0f;
        int color = 0;
        boolean visible = false;
        boolean geodesic = false;
        int jointType = 0;
        float zIndex = 0.0f;
        boolean clickable = false;
        Cap startCap = null;
        Cap endCap = null;
        ArrayList pattern = null;
        ArrayList spans = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    // points, pattern and spans are typed lists decoded with the LatLng,
                    // PatternItem and StyleSpan creators; each stays null, not empty, when its
                    // field is missing.
                    points = ParcelReader.readTypedList(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    width = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 4:
                    color = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    zIndex = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 6:
                    visible = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 7:
                    geodesic = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 8:
                    clickable = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 9:
                    // Start and end caps are separate fields 9 and 10 decoded with the same Cap
                    // creator, and either one may stay null.
                    startCap = ParcelReader.readParcelable(parcel, readInt, Cap.CREATOR);
                    break;
                case 10:
                    endCap = ParcelReader.readParcelable(parcel, readInt, Cap.CREATOR);
                    break;
                case 11:
                    jointType = ParcelReader.readInt(parcel, readInt);
                    break;
                case 12:
                    pattern = ParcelReader.readTypedList(parcel, readInt, PatternItem.CREATOR);
                    break;
                case 13:
                    spans = ParcelReader.readTypedList(parcel, readInt, StyleSpan.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        // The arguments follow field-id order from 2 to 13, so zIndex, field 5, comes before the
        // booleans.
        return new PolylineOptions(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, pattern, spans);
    }

    // ===== type 14: BitmapDescriptor2 =====
    private static BitmapDescriptor2 bitmapDescriptor2FromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        IBinder iBinder = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            if ((char) readInt != 2) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                iBinder = ParcelReader.readIBinder(parcel, readInt);
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        // The raw binder, possibly null, goes straight to the constructor with no wrapping, unlike
        // the BitmapDescriptor that capFromParcel builds.
        return new BitmapDescriptor2(iBinder);
    }

    // ===== type 15: IntentHolder =====
    private static activityresult.IntentHolder intentHolderFromParcel(Parcel parcel) {
        // No object header is read here: the layout is a bare int result code, then an int flag,
        // then the Intent only when the flag is nonzero. Nothing marks field boundaries, so the
        // writer must use exactly this order.
        int resultCode = parcel.readInt();
        // Example: a flag of 0 yields a null Intent and no further bytes are read; any other
        // value, such as 1, makes Intent.CREATOR read the intent next.
        Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
        return new activityresult.IntentHolder(data, resultCode);
    }

    // ===== type 16: IntentSenderRequest =====
    private static activityresult.IntentSenderRequest intentSenderRequestFromParcel(Parcel parcel) {
        // Also headerless: sender, fill-in intent, flags mask and flag values are read in this
        // fixed order. The sender is loaded with IntentSender's class loader, and requireNonNull
        // throws NullPointerException when it is absent, before the cast.
        Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        Objects.requireNonNull(parcelable);
        IntentSender intentSender = (IntentSender) parcelable;
        // The fill-in intent is read with Intent's class loader and is passed on without a null
        // check, so it may be null.
        Intent fillInIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        // The mask is read before the values, so both sides must agree on this order or the two
        // ints trade places.
        int flagsMask = parcel.readInt();
        int flagsValues = parcel.readInt();
        return new activityresult.IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues);
    }

    // ===== type 17: TimeRange =====
    private static records.TimeRange timeRangeFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        long start = 0L;
        long end = 0L;
        int kind = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                // Field 1 is the start, field 2 the kind and field 3 the end; both times and the
                // kind default to 0, and the constructor takes them in field-id order.
                case 1:
                    start = ParcelReader.readLong(parcel, readInt);
                    break;
                case 2:
                    kind = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    end = ParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        return new records.TimeRange(start, kind, end);
    }

    // ===== type 18: ItemGroup =====
    private static records.ItemGroup itemGroupFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        long createdAt = 0L;
        long firstDelay = 0L;
        long secondDelay = 0L;
        boolean active = false;
        String id = null;
        String source = null;
        Record record = null;
        String triggerName = null;
        records.TransferItem firstItem = null;
        records.TransferItem secondItem = null;
        records.TransferItem thirdItem = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    id = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    source = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    // The nested Record is decoded through Record.CREATOR and stays null when
                    // field 4 is absent.
                    record = (Record) ParcelReader.readParcelable(parcel, readInt, Record.CREATOR);
                    break;
                case 5:
                    createdAt = ParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    active = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 7:
                    triggerName = ParcelReader.readString(parcel, readInt);
                    break;
                case 8:
                    // Three TransferItem fields, 8, 10 and 12, alternate with their delays in 9
                    // and 11; each item is optional and stays null when absent, and each delay
                    // defaults to 0.
                    firstItem = (records.TransferItem) ParcelReader.readParcelable(parcel, readInt, records.TransferItem.CREATOR);
                    break;
                case 9:
                    firstDelay = ParcelReader.readLong(parcel, readInt);
                    break;
                case 10:
                    secondItem = (records.TransferItem) ParcelReader.readParcelable(parcel, readInt, records.TransferItem.CREATOR);
                    break;
                case 11:
                    secondDelay = ParcelReader.readLong(parcel, readInt);
                    break;
                case 12:
                    thirdItem = (records.TransferItem) ParcelReader.readParcelable(parcel, readInt, records.TransferItem.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        // The arguments are in field-id order from 2 to 12.
        return new records.ItemGroup(id, source, record, createdAt, active, triggerName, firstItem, firstDelay, secondItem, secondDelay, thirdItem);
    }

    // ===== type 19: SetupBundle =====
    private static records.SetupBundle setupBundleFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Only field 1 carries the bundle here, while actionBundleFromParcel uses field 2 for
            // the same role, so a bundle stored under the other id would be skipped.
            if ((char) readInt != 1) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                bundle = ParcelReader.readBundle(parcel, readInt);
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        return new records.SetupBundle(bundle);
    }

    // ===== type 20: ActionBundle =====
    private static records.ActionBundle actionBundleFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Only field 2 is recognised; the bundle stays null when it is absent.
            if ((char) readInt != 2) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                bundle = ParcelReader.readBundle(parcel, readInt);
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        return new records.ActionBundle(bundle);
    }

    // ===== type 21: TransferItem =====
    private static records.TransferItem transferItemFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        long time = 0L;
        String name = null;
        records.ActionBundle bundle = null;
        String source = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    name = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    // This reads back the parcelable that writeTransferItem writes under id 3, so
                    // both sides must keep the same id and class.
                    bundle = (records.ActionBundle) ParcelReader.readParcelable(parcel, readInt, records.ActionBundle.CREATOR);
                    break;
                case 4:
                    source = ParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    time = ParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        // time defaults to 0, and the two strings and the bundle stay null when their fields are
        // absent.
        return new records.TransferItem(name, bundle, source, time);
    }

    // ===== type 22: PendingItem =====
    private static PendingItem pendingItemFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        long time = 0L;
        int count = 0;
        String name = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    name = ParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    time = ParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    count = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        // The constructor takes time first although name is field 1, so the arguments here are not
        // in field-id order; count defaults to 0.
        return new PendingItem(time, name, count);
    }

    // ===== type 23: Payload =====
    private static Payload payloadFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        long created = 0L;
        long updated = 0L;
        int kind = 0;
        byte[] data = null;
        String name = null;
        Bundle extras = null;
        String label = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    created = ParcelReader.readLong(parcel, readInt);
                    break;
                case 2:
                    data = ParcelReader.readByteArray(parcel, readInt);
                    break;
                case 3:
                    name = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    extras = ParcelReader.readBundle(parcel, readInt);
                    break;
                case 5:
                    kind = ParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    updated = ParcelReader.readLong(parcel, readInt);
                    break;
                case 7:
                    label = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        // The arguments follow field-id order 1 to 7; data, name, extras and label stay null when
        // absent.
        return new Payload(created, data, name, extras, kind, updated, label);
    }

    // ===== type 24: IntList =====
    private static IntList intListFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        ArrayList values = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            if ((char) readInt != 1) {
                ParcelReader.skipUnknownField(parcel, readInt);
                continue;
            }
            // The field is decoded by hand: readSize gives its byte length, and the position right
            // after it is saved as the field's start.
            int size = ParcelReader.readSize(parcel, readInt);
            int dataPosition = parcel.dataPosition();
            // an empty field stands for a null list
            if (size == 0) {
                values = null;
                continue;
            }
            // Each occurrence of field 1 replaces any list read before it, including with null
            // when the later one is empty.
            values = new ArrayList<>();
            // The payload is an element count followed by that many ints. Example: a field of size
            // 12 holding count 2 and the ints 7 and 9 yields the list [7, 9].
            int count = parcel.readInt();
            for (int index = 0; index < count; index++) {
                values.add(Integer.valueOf(parcel.readInt()));
            }
            // Jumping to start plus size leaves the parcel at the field's end whatever the loop
            // consumed, so the next tag is read from the right place.
            parcel.setDataPosition(dataPosition + size);
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        return new IntList(values);
    }

    // ===== type 25: ItemListHolder =====
    private static ItemListHolder itemListHolderFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        ArrayList payloads = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            if ((char) readInt != 1) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                // The list holds Payload objects decoded one by one through Payload.CREATOR; it
                // stays null when field 1 is absent.
                payloads = ParcelReader.readTypedList(parcel, readInt, Payload.CREATOR);
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        return new ItemListHolder(payloads);
    }

    // ===== type 26: Record =====
    private static Record recordFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        long timestamp = 0L;
        int versionCode = 0;
        String name = null;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String source = null;
        Double doubleValue = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    name = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    timestamp = ParcelReader.readLong(parcel, readInt);
                    break;
                case 4:
                    // longValue and floatValue are boxed and read with the object readers, and
                    // each stays null when its field is absent.
                    longValue = ParcelReader.readLongObject(parcel, readInt);
                    break;
                case 5:
                    floatValue = ParcelReader.readFloatObject(parcel, readInt);
                    break;
                case 6:
                    stringValue = ParcelReader.readString(parcel, readInt);
                    break;
                case 7:
                    source = ParcelReader.readString(parcel, readInt);
                    break;
                case 8: {
                    // Field 8 is read by hand so that a present but empty field can be told apart
                    // from one holding a double.
                    int size = ParcelReader.readSize(parcel, readInt);
                    // an empty field stands for a null double
                    if (size == 0) {
                        doubleValue = null;
                        break;
                    }
                    // checkSize is given the field size and the 8 bytes a double needs before the
                    // read. Example: size 8 reads one double, while size 0 took the branch above
                    // and read nothing.
                    ParcelReader.checkSize(parcel, size, 8);
                    doubleValue = parcel.readDouble();
                    break;
                }
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        // The arguments follow field-id order 1 to 8.
        return new Record(versionCode, name, timestamp, longValue, floatValue, stringValue, source, doubleValue);
    }

    // ===== type 27: MessageConfig =====
    private static MessageConfig messageConfigFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        // These four strings start as empty strings rather than null, so a parcel missing field
        // 25, 26, 31 or 36 yields an empty string for that one.
        String settings = "";
        String options = "";
        String region = "";
        String extra = "";
        // level starts at 100 and changes only if field 30 is present.
        int level = 100;
        // Integer.MIN_VALUE widens to the long -2147483648, which versionCode keeps unless field
        // 11 supplies a value.
        long versionCode = Integer.MIN_VALUE;
        long minVersion = 0L;
        long checksum = 0L;
        long moduleVersion = 0L;
        long interval = 0L;
        long flags = 0L;
        long timestamp = 0L;
        long lastUpdated = 0L;
        // enabled and allowed start true, so a parcel lacking field 9 or 16 decodes that flag as
        // true; the other booleans start false.
        boolean enabled = true;
        boolean allowed = true;
        boolean firstRun = false;
        int mode = 0;
        boolean deferred = false;
        boolean limited = false;
        int count = 0;
        int reason = 0;
        String name = null;
        String appKey = null;
        String versionName = null;
        String source = null;
        String status = null;
        String instanceId = null;
        // consent has three states: null when field 21 is missing or empty, otherwise true or
        // false taken from an int.
        Boolean consent = null;
        ArrayList tags = null;
        String sessionId = null;
        String token = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Ids 13, 17, 19, 20, 24 and 33 have no case and go to skipUnknownField.
            switch ((char) readInt) {
                case 2:
                    name = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    appKey = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    versionName = ParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    source = ParcelReader.readString(parcel, readInt);
                    break;
                case 6:
                    minVersion = ParcelReader.readLong(parcel, readInt);
                    break;
                case 7:
                    checksum = ParcelReader.readLong(parcel, readInt);
                    break;
                case 8:
                    status = ParcelReader.readString(parcel, readInt);
                    break;
                case 9:
                    enabled = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 10:
                    firstRun = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 11:
                    versionCode = ParcelReader.readLong(parcel, readInt);
                    break;
                case 12:
                    instanceId = ParcelReader.readString(parcel, readInt);
                    break;
                case 14:
                    moduleVersion = ParcelReader.readLong(parcel, readInt);
                    break;
                case 15:
                    mode = ParcelReader.readInt(parcel, readInt);
                    break;
                case 16:
                    allowed = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 18:
                    deferred = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 21: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    // an empty field stands for a null flag
                    if (size == 0) {
                        consent = null;
                        break;
                    }
                    // checkSize is given the field size and the 4 bytes of an int. Any nonzero
                    // int, such as 1, decodes as true, and 0 as false.
                    ParcelReader.checkSize(parcel, size, 4);
                    consent = parcel.readInt() != 0;
                    break;
                }
                case 22:
                    interval = ParcelReader.readLong(parcel, readInt);
                    break;
                case 23:
                    // tags is a string list and stays null when field 23 is absent.
                    tags = ParcelReader.readStringList(parcel, readInt);
                    break;
                case 25:
                    settings = ParcelReader.readString(parcel, readInt);
                    break;
                case 26:
                    options = ParcelReader.readString(parcel, readInt);
                    break;
                case 27:
                    sessionId = ParcelReader.readString(parcel, readInt);
                    break;
                case 28:
                    limited = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 29:
                    flags = ParcelReader.readLong(parcel, readInt);
                    break;
                case 30:
                    level = ParcelReader.readInt(parcel, readInt);
                    break;
                case 31:
                    region = ParcelReader.readString(parcel, readInt);
                    break;
                case 32:
                    count = ParcelReader.readInt(parcel, readInt);
                    break;
                case 34:
                    timestamp = ParcelReader.readLong(parcel, readInt);
                    break;
                case 35:
                    token = ParcelReader.readString(parcel, readInt);
                    break;
                case 36:
                    extra = ParcelReader.readString(parcel, readInt);
                    break;
                case 37:
                    lastUpdated = ParcelReader.readLong(parcel, readInt);
                    break;
                case 38:
                    reason = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        // The thirty-one arguments follow ascending field id, from name in field 2 to reason in
        // field 38.
        return new MessageConfig(name, appKey, versionName, source, minVersion, checksum, status, enabled, firstRun, versionCode,
                instanceId, moduleVersion, mode, allowed, deferred, consent, interval, tags, settings, options,
                sessionId, limited, flags, level, region, count, timestamp, token, extra, lastUpdated, reason);
    }

    // ===== type 28: ResultEntry =====
    private static entries.ResultEntry resultEntryFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        int version = 0;
        int code = 0;
        Intent intent = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    version = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    code = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    // The intent in field 3 is decoded with Intent.CREATOR and stays null when
                    // absent; version and code default to 0.
                    intent = (Intent) ParcelReader.readParcelable(parcel, readInt, Intent.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        return new entries.ResultEntry(version, code, intent);
    }

    // ===== other types: ListEntry =====
    private static entries.ListEntry listEntryFromParcel(Parcel parcel) {
        // Reached for any type number without its own case. Field 1 is a string list and field 2
        // the name, and the constructor takes them in the reverse order; both stay null when
        // absent.
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        String name = null;
        ArrayList items = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    items = ParcelReader.readStringList(parcel, readInt);
                    break;
                case 2:
                    name = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureEnd(parcel, validateObjectHeader);
        return new entries.ListEntry(name, items);
    }

}
