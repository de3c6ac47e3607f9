package unnamed;

/** The settings of a text field's text classification. */
public interface ClassifierConfig {
}
