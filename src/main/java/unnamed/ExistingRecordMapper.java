package unnamed;

import expo.modules.contacts.next.records.ExistingRecord;

/** Maps a stored row to its record and a record back to an update row. */
public interface ExistingRecordMapper {
    ExistingRecord toContactRecord(StoredFieldRow row);

    UpdatedFieldRow toUpdateRow(ExistingRecord record);
}
