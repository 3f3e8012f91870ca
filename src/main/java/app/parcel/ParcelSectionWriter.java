package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import collection.LookupCache;

/**
 * Writes keyed entries into a Parcel. Each entry starts with an int length, filled in later, then
 * the int key.
 */
public final class ParcelSectionWriter extends ParcelSectionBase {
    public final Parcel parcel;
    public final int startPos;
    public final int endPos;
    public int currentPos;
    public final String indent;
    public int lastKey = -1;

    public final SparseIntArray offsets = new SparseIntArray();
    public int lastEntryStart = -1;


    public ParcelSectionWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new LookupCache(), new LookupCache(), new LookupCache());
    }

    public ParcelSectionWriter(Parcel parcel, int pos, int endPos, String indent, LookupCache keyToString, LookupCache keyEquals, LookupCache keyCompare) {
        super(keyToString, keyEquals, keyCompare);
        this.parcel = parcel;
        this.startPos = pos;
        this.endPos = endPos;
        this.currentPos = pos;
        this.indent = indent;
    }

    @Override
    public final ParcelSectionWriter createChild() {
        // A child starts at the parcel's current position. It is bounded by endPos if nothing has
        // been read, else by currentPos.
        return new ParcelSectionWriter(parcel, parcel.dataPosition(), currentPos == startPos ? endPos : currentPos, indent + "  ", keyToString, keyEquals, keyCompare);
    }


    @Override
    public final boolean seekKey(int key) {
        while (currentPos < endPos) {
            if (lastKey == key) {
                return true;
            }
            // Entries are ordered by the string form of their keys, so stop once past the wanted key.
            if (String.valueOf(lastKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            parcel.setDataPosition(currentPos);

            int len = parcel.readInt();
            lastKey = parcel.readInt();

            // len counts from the entry's start, so this lands on the next entry's header. A len of 0
            // marks the newest entry, which runs to the end.
            currentPos = len > 0 ? currentPos + len : endPos;


        }
        return (lastKey == key);
    }


    @Override
    public final void beginEntry(int key) {

        // Write the size of the previous entry into its placeholder before starting a new one.
        if (lastEntryStart >= 0) {
            // The length covers the 8-byte header too. For example, header at 100 and 12 payload
            // bytes gives 120 - 100 = 20.
            final int pos = offsets.get(lastEntryStart);
            final int endPos = parcel.dataPosition();
            parcel.setDataPosition(pos);
            parcel.writeInt(endPos - pos);
            parcel.setDataPosition(endPos);
        }

        // The newest entry's length stays 0 until another beginEntry call fills it in.
        lastEntryStart = key;
        offsets.put(key, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(key);

    }

}
