/*
 * Checks how the record, entry and activity-result types come out of a Parcel. Most inputs are
 * built by hand with ParcelWriter and the shared read, readFields and roundTrip helpers, so each
 * field id is visible. Each TypedParcelCreator result is cast to the type the case expects for its
 * number. The cases cover field order, nested objects and lists, and absent or zero-length fields
 * that read as null or keep their starting values. Two types have bytes that carry no field
 * headers at all.
 */
package app.map.model;

import static app.map.model.OptionsParcelTest.read;
import static app.map.model.OptionsParcelTest.readFields;
import static app.map.model.OptionsParcelTest.roundTrip;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import activityresult.IntentHolder;
import activityresult.IntentSenderRequest;
import entries.ListEntry;
import entries.ResultEntry;
import parcel.ParcelWriter;
import records.ActionBundle;
import records.IntList;
import records.ItemGroup;
import records.ItemListHolder;
import records.MessageConfig;
import records.Payload;
import records.PendingItem;
import records.Record;
import records.TimeRange;
import records.TransferItem;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RecordTypesTest {

    /**
     * Writes a field header for id with size 4, followed by the int, the layout the readers take
     * for an int field; writeLong below does the same with size 8.
     */
    static void writeInt(Parcel parcel, int id, int value) {
        ParcelWriter.writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    static void writeLong(Parcel parcel, int id, long value) {
        ParcelWriter.writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    /**
     * A bundle holding one string under key, so a case can tell which bundle came back by reading
     * that key.
     */
    static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("key", value);
        return bundle;
    }

    @Test
    public void transferItemAndRecordRoundTrip() {
        // TransferItem and Record are written by their own writeToParcel, so these cases check
        // that each field's write and read pair up. The values include a Long, a nullable argument
        // left null and a Double.
        TransferItem item = roundTrip(new TransferItem("item", new ActionBundle(bundle("action")), "src", 42L), TransferItem.CREATOR);
        assertEquals("item", item.name);
        assertEquals("action", item.bundle.bundle.getString("key"));
        assertEquals("src", item.source);
        assertEquals(42L, item.time);

        Record record = roundTrip(new Record(3, "rec", 1000L, 7L, null, "str", "source", 2.5), Record.CREATOR);
        assertEquals(3, record.versionCode);
        assertEquals("rec", record.name);
        assertEquals(1000L, record.timestamp);
        assertEquals(Long.valueOf(7L), record.longValue);
        assertEquals("str", record.stringValue);
        assertEquals("source", record.source);
        assertEquals(Double.valueOf(2.5), record.doubleValue);

        Parcel withDouble = Parcel.obtain();
        Parcel withoutDouble = Parcel.obtain();
        // The two records differ only in the last argument. The one with 1.0 is 12 bytes longer,
        // which is the 8-byte double plus its 4-byte header, so a null double writes no field at
        // all.
        new Record(1, null, 0L, null, null, null, null, 1.0).writeToParcel(withDouble, 0);
        new Record(1, null, 0L, null, null, null, null, null).writeToParcel(withoutDouble, 0);
        assertEquals(withDouble.dataSize() - 12, withoutDouble.dataSize());
        // Only this parcel is rewound because only it is read back, and its missing field reads as
        // a null doubleValue.
        withoutDouble.setDataPosition(0);
        assertNull(Record.CREATOR.createFromParcel(withoutDouble).doubleValue);
        withDouble.recycle();
        withoutDouble.recycle();
        // Field 8 with a declared size of 0 also reads as a null doubleValue, unlike the size
        // mismatch that OptionsParcelTest sees refused.
        assertNull(readFields(parcel -> ParcelWriter.writeHeader(parcel, 8, 0), Record.CREATOR).doubleValue);
    }

    @Test
    public void itemGroupAndItemListHolderDecode() {
        // Fields 2 to 12 fill the group in order. Field 6 written as int 1 reads as active true,
        // and the three items alternate with their delays.
        ItemGroup group = (ItemGroup) readFields(parcel -> {
            ParcelWriter.writeString(parcel, 2, "group");
            ParcelWriter.writeString(parcel, 3, "origin");
            ParcelWriter.writeParcelable(parcel, 4, new Record(1, "rec", 5L, null, null, null, null, null), 0);
            writeLong(parcel, 5, 100L);
            writeInt(parcel, 6, 1);
            ParcelWriter.writeString(parcel, 7, "trigger");
            ParcelWriter.writeParcelable(parcel, 8, new TransferItem("first", null, null, 1L), 0);
            writeLong(parcel, 9, 10L);
            ParcelWriter.writeParcelable(parcel, 10, new TransferItem("second", null, null, 2L), 0);
            writeLong(parcel, 11, 20L);
            ParcelWriter.writeParcelable(parcel, 12, new TransferItem("third", null, null, 3L), 0);
        }, new TypedParcelCreator(18));
        assertEquals("group", group.id);
        assertEquals("origin", group.source);
        assertEquals("rec", group.record.name);
        assertEquals(100L, group.createdAt);
        assertTrue(group.active);
        assertEquals("trigger", group.triggerName);
        assertEquals("first", group.firstItem.name);
        assertEquals(10L, group.firstDelay);
        assertEquals("second", group.secondItem.name);
        assertEquals(20L, group.secondDelay);
        assertEquals(3L, group.thirdItem.time);

        // Field 1 holds a list laid out by hand: the count 2, then for each element an int 1
        // before a nested object with its own 20293 header.
        ItemListHolder holder = (ItemListHolder) readFields(parcel -> {
            int list = ParcelWriter.beginObjectHeader(parcel, 1);
            parcel.writeInt(2);
            for (int i = 1; i <= 2; i++) {
                int index = i;
                parcel.writeInt(1);
                int start = ParcelWriter.beginObjectHeader(parcel, 20293);
                // Each payload's values scale with index, so the second one reads back with
                // created 20, data {2}, kind 2 and updated 40.
                writeLong(parcel, 1, 10L * index);
                ParcelWriter.writeByteArray(parcel, 2, new byte[] {(byte) index});
                ParcelWriter.writeString(parcel, 3, "payload" + index);
                ParcelWriter.writeBundle(parcel, 4, bundle("extra" + index));
                writeInt(parcel, 5, index);
                writeLong(parcel, 6, 20L * index);
                ParcelWriter.writeString(parcel, 7, "label" + index);
                ParcelWriter.finishObjectHeader(parcel, start);
            }
            ParcelWriter.finishObjectHeader(parcel, list);
        }, new TypedParcelCreator(25));
        assertEquals(2, holder.payloads.size());
        Payload payload = (Payload) holder.payloads.get(1);
        assertEquals(20L, payload.created);
        assertArrayEquals(new byte[] {2}, payload.data);
        assertEquals("payload2", payload.name);
        assertEquals("extra2", payload.extras.getString("key"));
        assertEquals(2, payload.kind);
        assertEquals(40L, payload.updated);
        assertEquals("label2", payload.label);
    }

    @Test
    public void intListReadsItsValuesAndAnEmptyFieldAsNull() {
        // Field 1 carries the count 3, then 5, 6 and 7. The string field after it must leave the
        // list intact, and the list comes back as [5, 6, 7].
        IntList list = (IntList) readFields(parcel -> {
            int start = ParcelWriter.beginObjectHeader(parcel, 1);
            parcel.writeInt(3);
            parcel.writeInt(5);
            parcel.writeInt(6);
            parcel.writeInt(7);
            ParcelWriter.finishObjectHeader(parcel, start);
            ParcelWriter.writeString(parcel, 2, "after");
        }, new TypedParcelCreator(24));
        assertEquals(Arrays.asList(5, 6, 7), list.values);
        // Field 1 with size 0 reads as a null list, not an empty one.
        assertNull(((IntList) readFields(parcel -> ParcelWriter.writeHeader(parcel, 1, 0), new TypedParcelCreator(24))).values);
    }

    @Test
    public void messageConfigTakesEachFieldAndItsStartingValues() {
        // Only some field ids from 2 to 38 are written, and each maps to one member. Int 0 at
        // field 9 reads as enabled false, and int 1 at field 21 reads as consent TRUE.
        MessageConfig config = (MessageConfig) readFields(parcel -> {
            ParcelWriter.writeString(parcel, 2, "name");
            ParcelWriter.writeString(parcel, 3, "key");
            writeLong(parcel, 6, 6L);
            writeInt(parcel, 9, 0);
            writeLong(parcel, 11, 11L);
            writeInt(parcel, 15, 15);
            writeInt(parcel, 21, 1);
            writeLong(parcel, 22, 22L);
            // Field 23 holds a string list inside its own header, bracketed the same way as a
            // nested object.
            int tags = ParcelWriter.beginObjectHeader(parcel, 23);
            parcel.writeStringList(Arrays.asList("a", "b"));
            ParcelWriter.finishObjectHeader(parcel, tags);
            writeLong(parcel, 29, 29L);
            writeInt(parcel, 32, 32);
            ParcelWriter.writeString(parcel, 35, "token");
            writeLong(parcel, 37, 37L);
            writeInt(parcel, 38, 38);
        }, new TypedParcelCreator(27));
        assertEquals("name", config.name);
        assertEquals("key", config.appKey);
        assertEquals(6L, config.minVersion);
        assertFalse(config.enabled);
        assertEquals(11L, config.versionCode);
        assertEquals(15, config.mode);
        assertEquals(Boolean.TRUE, config.consent);
        assertEquals(22L, config.interval);
        assertEquals(Arrays.asList("a", "b"), config.tags);
        assertEquals(29L, config.flags);
        assertEquals(32, config.count);
        assertEquals("token", config.token);
        assertEquals(37L, config.lastUpdated);
        assertEquals(38, config.reason);

        // Only field 21 is present, with size 0, so consent reads as null. Every other member
        // keeps its starting value: empty strings, level 100, versionCode Integer.MIN_VALUE
        // widened to long, enabled and allowed true, and a null name.
        MessageConfig empty = (MessageConfig) readFields(parcel -> ParcelWriter.writeHeader(parcel, 21, 0), new TypedParcelCreator(27));
        assertNull(empty.consent);
        assertEquals("", empty.settings);
        assertEquals("", empty.options);
        assertEquals("", empty.region);
        assertEquals("", empty.extra);
        assertEquals(100, empty.level);
        assertEquals((long) Integer.MIN_VALUE, empty.versionCode);
        assertTrue(empty.enabled);
        assertTrue(empty.allowed);
        assertNull(empty.name);
    }

    @Test
    public void pendingItemAndTimeRangeTakeTheirConstructorsOrder() {
        // Field ids 1 to 3 carry name, time and count.
        PendingItem pending = (PendingItem) readFields(parcel -> {
            ParcelWriter.writeString(parcel, 1, "pending");
            writeLong(parcel, 2, 500L);
            writeInt(parcel, 3, 4);
        }, new TypedParcelCreator(22));
        assertEquals("pending", pending.name);
        assertEquals(500L, pending.time);
        assertEquals(4, pending.count);

        // Here ids 1 to 3 are start, kind and end, so the int kind sits between the two longs.
        TimeRange range = (TimeRange) readFields(parcel -> {
            writeLong(parcel, 1, 100L);
            writeInt(parcel, 2, 3);
            writeLong(parcel, 3, 200L);
        }, new TypedParcelCreator(17));
        assertEquals(100L, range.start);
        assertEquals(3, range.kind);
        assertEquals(200L, range.end);
    }

    @Test
    public void intentTypesAndEntriesDecode() {
        Intent intent = new Intent("app.map.ACTION");
        // IntentHolder has no object header. The result code comes first, then an int 1 that makes
        // the Intent follow; with 0 in that place, data reads as null.
        IntentHolder holder = (IntentHolder) read(parcel -> {
            parcel.writeInt(-1);
            parcel.writeInt(1);
            intent.writeToParcel(parcel, 0);
        }, new TypedParcelCreator(15));
        assertEquals(-1, holder.resultCode);
        assertEquals("app.map.ACTION", holder.data.getAction());
        assertNull(((IntentHolder) read(parcel -> {
            parcel.writeInt(0);
            parcel.writeInt(0);
        }, new TypedParcelCreator(15))).data);

        IntentSender sender = new IntentSender((IBinder) new Binder());
        // IntentSenderRequest is also headerless: the sender, then a null fill-in intent, then the
        // flag mask and flag values as plain ints.
        IntentSenderRequest request = (IntentSenderRequest) read(parcel -> {
            parcel.writeParcelable(sender, 0);
            parcel.writeParcelable(null, 0);
            parcel.writeInt(8);
            parcel.writeInt(9);
        }, new TypedParcelCreator(16));
        assertEquals(sender, request.intentSender);
        assertNull(request.fillInIntent);
        assertEquals(8, request.flagsMask);
        assertEquals(9, request.flagsValues);

        // ResultEntry uses headed fields 1 to 3 for version, code and the Intent.
        ResultEntry result = (ResultEntry) readFields(parcel -> {
            writeInt(parcel, 1, 2);
            writeInt(parcel, 2, 5);
            ParcelWriter.writeParcelable(parcel, 3, intent, 0);
        }, new TypedParcelCreator(28));
        assertEquals(2, result.version);
        assertEquals(5, result.code);
        assertEquals("app.map.ACTION", result.intent.getAction());

        // ListEntry reads its string list from field 1 and its name from field 2.
        ListEntry entry = (ListEntry) readFields(parcel -> {
            int items = ParcelWriter.beginObjectHeader(parcel, 1);
            parcel.writeStringList(Arrays.asList("x", "y"));
            ParcelWriter.finishObjectHeader(parcel, items);
            ParcelWriter.writeString(parcel, 2, "list");
        }, new TypedParcelCreator(99));
        assertEquals("list", entry.name);
        assertEquals(Arrays.asList("x", "y"), entry.items);
    }
}
