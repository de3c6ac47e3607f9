package unnamed;

import expo.modules.contacts.next.records.NewRecord;

/** Maps a new record to the row that inserts it. */
public interface NewRecordMapper {
    NewFieldRow createNewRecord(NewRecord record, String rawContactId);
}
