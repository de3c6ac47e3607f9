// Stand-in for Expo Contacts' obfuscated domain class `a`, the contact permissions that a query is made
// under: the app only hands it on.
package expo.modules.contacts.next.domain;

public final class a {
}
