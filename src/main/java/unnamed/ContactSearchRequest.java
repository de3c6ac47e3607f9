/*
 * Builds a contact query with the DEFAULT field set and the fixed record mapper, rejecting a null
 * query or null permissions before passing them on to ContactQuery.
 */
package unnamed;

public final class ContactSearchRequest
extends ContactQuery {
    public final ContactRecordMapper defaultResolver;

    public ContactSearchRequest(String query, expo.modules.contacts.next.domain.a permissions) {
        super(ContactFieldSet.DEFAULT, ContactRecordMapper.fixedMode, java.util.Objects.requireNonNull(query), java.util.Objects.requireNonNull(permissions));
        this.defaultResolver = ContactRecordMapper.fixedMode;
    }
}
