package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

/**
 * Each field is an int size covering its whole record, then an int id, then the payload.
 */
public final class ParcelMessageWriter extends ParcelWriterBase {
    public final Parcel parcel;
    public final int offset;
    public final int end;
    public final String prefix;
    public int nextRecordStart;
    public final SparseIntArray positionLookup;
    public int currentField;
    public int readFieldId;

    public ParcelMessageWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(), new CacheMap(), new CacheMap());
    }

    /**
     * A child parcel starts at the current position and ends at nextRecordStart. If nothing has
     * been read yet, it ends at this writer's end. Caches are shared, and the prefix grows by two
     * spaces.
     */
    @Override
    public final ParcelMessageWriter createSubParcel() {
        Parcel parcel = this.parcel;
        int start = parcel.dataPosition();
        int end = this.nextRecordStart;
        if (end == this.offset) {
            end = this.end;
        }
        return new ParcelMessageWriter(parcel, start, end, this.prefix + "  ", this.readCache, this.writeCache, this.parcelizerCache);
    }

    // Skips forward through the length-prefixed fields until the requested id is reached.
    @Override
    public final boolean readField(int fieldId) {
        while (true) {
            int position = this.nextRecordStart;
            int next = this.readFieldId;
            if (position >= this.end) {
                return next == fieldId;
            }
            if (next == fieldId) {
                return true;
            }
            // Ids are compared as strings, so "10" sorts before "9". Reading stops once the next
            // id sorts after the wanted one.
            if (String.valueOf(next).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            int start = this.nextRecordStart;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(start);
            int size = parcel.readInt();
            this.readFieldId = parcel.readInt();
            this.nextRecordStart += size;
        }
    }

    // Writes the size of the previous field into its placeholder, then opens a new one.
    @Override
    public final void setOutputField(int fieldId) {
        int previous = this.currentField;
        SparseIntArray fieldStarts = this.positionLookup;
        Parcel parcel = this.parcel;
        if (previous >= 0) {
            int start = fieldStarts.get(previous);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(start);
            parcel.writeInt(fieldEnd - start);
            parcel.setDataPosition(fieldEnd);
        }
        this.currentField = fieldId;
        fieldStarts.put(fieldId, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    public ParcelMessageWriter(Parcel parcel, int offset, int end, String prefix, CacheMap readCache, CacheMap writeCache, CacheMap parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.positionLookup = new SparseIntArray();
        // -1 means no field is open and no field has been read.
        this.currentField = -1;
        this.readFieldId = -1;
        this.parcel = parcel;
        this.offset = offset;
        this.end = end;
        this.nextRecordStart = offset;
        this.prefix = prefix;
    }
}
