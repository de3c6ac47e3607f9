// Stand-in for Expo Contacts' PhoneRecord records: only the members this app calls.
package expo.modules.contacts.next.records.fields;

public final class PhoneRecord {
    public static final class Existing {
        public String id;
        public String label;
        public String number;

        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getNumber() {
            return number;
        }
    }
}
