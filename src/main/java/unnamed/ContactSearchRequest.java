package unnamed;

public final class ContactSearchRequest
extends ContactQuery {
    public final ContactRecordMapper defaultResolver;

    public ContactSearchRequest(String query, expo.modules.contacts.next.domain.a permissions) {
        ContactFieldSet fieldSet = ContactFieldSet.DEFAULT;
        ContactRecordMapper contactRecordMapper = ContactRecordMapper.fixedMode;
        query.getClass();
        permissions.getClass();
        super(fieldSet, contactRecordMapper, query, permissions);
        this.defaultResolver = contactRecordMapper;
    }
}
