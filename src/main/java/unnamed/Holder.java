package unnamed;

/** Holds the attributes that its content is shown with. */
public interface Holder {
    void setAttributes(Attributes attributes);
}
