// Stand-in for Expo Contacts' DateRecord records: only the members this app calls.
package expo.modules.contacts.next.records.fields;

public final class DateRecord {
    public static final class ContactDateRecord {
        public Integer year;
        public Integer month;
        public Integer day;

        public Integer getYear() {
            return year;
        }

        public Integer getMonth() {
            return month;
        }

        public Integer getDay() {
            return day;
        }
    }
}
