package unnamed;

/**
 * A contact query: the fields it reads, the mapper from stored rows to records, the text searched
 * for and the permissions it runs under.
 */
public abstract class ContactQuery {
    public final ContactFieldSet fieldSet;
    public final ExistingRecordMapper mapper;
    public final String query;
    public final expo.modules.contacts.next.domain.a permissions;

    public ContactQuery(ContactFieldSet fieldSet, ExistingRecordMapper mapper, String query, expo.modules.contacts.next.domain.a permissions) {
        this.fieldSet = fieldSet;
        this.mapper = mapper;
        this.query = query;
        this.permissions = permissions;
    }
}
