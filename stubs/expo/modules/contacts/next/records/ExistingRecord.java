// Stand-in for Expo Contacts' ExistingRecord: a field record with the id it is stored under.
package expo.modules.contacts.next.records;

public interface ExistingRecord {
}
