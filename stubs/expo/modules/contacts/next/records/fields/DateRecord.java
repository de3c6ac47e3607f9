// Stand-in for Expo Contacts' DateRecord records: only the members this app calls.
package expo.modules.contacts.next.records.fields;

import expo.modules.contacts.next.records.ExistingRecord;
import expo.modules.contacts.next.records.NewRecord;

public final class DateRecord {
    public static final class ContactDateRecord {
        public Integer year;
        public Integer month;
        public Integer day;

        public ContactDateRecord() {
        }

        public ContactDateRecord(Integer year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public Integer getYear() {
            return year;
        }

        public Integer getMonth() {
            return month;
        }

        public Integer getDay() {
            return day;
        }

        public Integer component1() {
            return year;
        }

        public int component2() {
            return month;
        }

        public int component3() {
            return day;
        }
    }

    /** A date to add to a contact: its label and date. */
    public static final class New implements NewRecord {
        public final String label;
        public final ContactDateRecord date;

        public New(String label, ContactDateRecord date) {
            this.label = label;
            this.date = date;
        }

        public String getLabel() {
            return label;
        }

        public ContactDateRecord getDate() {
            return date;
        }
    }

    /** A date a contact holds, under its row id. */
    public static final class Existing implements ExistingRecord {
        public final String id;
        public final String label;
        public final ContactDateRecord date;

        public Existing(String id, String label, ContactDateRecord date) {
            this.id = id;
            this.label = label;
            this.date = date;
        }

        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public ContactDateRecord getDate() {
            return date;
        }
    }
}
