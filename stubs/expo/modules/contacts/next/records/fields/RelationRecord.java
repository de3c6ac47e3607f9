// Stand-in for Expo Contacts' RelationRecord records: only the members this app calls.
package expo.modules.contacts.next.records.fields;

public final class RelationRecord {
    public static final class New {
        public String label;
        public String name;

        public String getLabel() {
            return label;
        }

        public String getName() {
            return name;
        }
    }
}
