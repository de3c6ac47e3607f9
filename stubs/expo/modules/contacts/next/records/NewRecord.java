// Stand-in for Expo Contacts' NewRecord: a field record that is not stored yet.
package expo.modules.contacts.next.records;

public interface NewRecord {
}
